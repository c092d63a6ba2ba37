/*
 * Forwards a mandate-creation request for an auth ID and UPI ID straight to the repository,
 * unchanged.
 */
package com.brilelor.autopay.domain.usecases

import repository.AutoPayRepository

class CreateMandateUseCase(
    private val autoPayRepository: AutoPayRepository
) {
    suspend fun createMandate(authId: String, upiId: String, forceRefresh: Boolean) =
        autoPayRepository.createMandate(authId, upiId, forceRefresh)
}
