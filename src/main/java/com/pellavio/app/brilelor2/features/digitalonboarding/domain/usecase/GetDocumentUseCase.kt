/*
 * Requests one document by ticket id and document key from the repository; selectedBank is passed
 * through as well and defaults to null when omitted.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetDocumentUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(
        ticketId: String?, documentKey: String?,
        selectedBank: String? = null
    ) = digitalOnboardingRepository.getDocument(ticketId, documentKey, selectedBank)
}
