/*
 * Saves the accept or decline choice on a credit limit enhancement for an application, forwarding
 * both values to the repository unchanged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class SaveCreditLimitEnhancementUseCase (private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(applicationId: String?, accept: Boolean) =
        digitalOnboardingRepository.saveCreditLimitEnhancement(applicationId, accept)
}
