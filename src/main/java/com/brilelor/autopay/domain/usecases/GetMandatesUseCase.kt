/*
 * Forwards a fetch of all mandates for an auth ID to the repository, unchanged.
 */
package com.brilelor.autopay.domain.usecases

import repository.AutoPayRepository

class GetMandatesUseCase(private val autoPayRepository: AutoPayRepository) {
    suspend fun getMandates(authId:String, forceRefresh: Boolean) =
        autoPayRepository.getMandates(authId, forceRefresh)
}
