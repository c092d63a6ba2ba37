/*
 * Fetches the list of states from the repository; it takes no arguments and adds nothing to the
 * result.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetStatesUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke() =
        digitalOnboardingRepository.getStates()
}
