/*
 * Fetches districts for a state by handing the nullable state id to the repository and returning
 * that call's result unchanged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetDistrictsUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(stateId: String?) =
        digitalOnboardingRepository.getDistricts(stateId)
}
