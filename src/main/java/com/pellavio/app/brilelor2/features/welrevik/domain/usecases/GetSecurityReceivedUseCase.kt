/*
 * Fetches a page of received security amounts and always passes the fixed "Refund" type to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetSecurityReceivedUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke(page: Int, pageSize: Int) =
        repository.getSecurityAmountReceivedList(page, pageSize, "Refund")
}
