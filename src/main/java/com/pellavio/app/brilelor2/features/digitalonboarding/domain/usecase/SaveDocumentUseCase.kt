/*
 * Saves documents for an application by passing its id and the list to the repository; the list
 * and its entries may both be null, and nothing is filtered here.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.SaveDocumentEntity

class SaveDocumentUseCase (private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(
        applicationId: String?,
        list: List<SaveDocumentEntity?>?
    ) = digitalOnboardingRepository.saveDocument(applicationId, list)
}
