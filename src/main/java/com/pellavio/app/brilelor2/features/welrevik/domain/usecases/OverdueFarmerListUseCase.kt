/*
 * Fetches one page of the overdue farmer list and passes the page and page size unchanged to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class OverdueFarmerListUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke(page: Int, pageSize: Int) = repository.getOverdueFarmerList(page, pageSize)
}
