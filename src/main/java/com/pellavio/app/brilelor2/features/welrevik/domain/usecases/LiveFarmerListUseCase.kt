/*
 * Fetches one page of the live farmer list by passing the page and page size straight to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class LiveFarmerListUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke(page: Int, pageSize: Int) = repository.getLiveFarmerList(page, pageSize)
}
