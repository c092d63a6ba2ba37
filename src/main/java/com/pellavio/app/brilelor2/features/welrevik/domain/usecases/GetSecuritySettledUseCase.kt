/*
 * Fetches a page of settled security amounts and always passes the fixed "Knockoff" type to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetSecuritySettledUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke(page: Int, pageSize: Int) =
        repository.getSecurityAmountSettledList(page, pageSize, "Knockoff")
}
