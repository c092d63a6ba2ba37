/*
 * Records whether credit was accepted for an application by forwarding the nullable application id
 * and the flag to the repository.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class SaveCreditAcceptedUseCase (private val digitalOnboardingRepository: IDigitalOnboardingRepository){
    suspend operator fun invoke(applicationId: String?, creditAccepted: Boolean) =
        digitalOnboardingRepository.saveCreditAccepted(applicationId, creditAccepted)
}
