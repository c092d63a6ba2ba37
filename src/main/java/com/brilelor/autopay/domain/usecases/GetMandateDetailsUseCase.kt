/*
 * Forwards a lookup of one mandate by its numeric ID, with the refresh flag, to the repository.
 */
package com.brilelor.autopay.domain.usecases

import repository.AutoPayRepository

class GetMandateDetailsUseCase(private val autoPayRepository: AutoPayRepository) {
    suspend fun getMandateDetails(mandateId: Int, forceRefresh: Boolean) =
        autoPayRepository.getMandateDetails(mandateId, forceRefresh)
}
