/*
 * Looks up blocks for one district by passing the nullable district id straight to the repository
 * and returning its result.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetBlocksUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(districtId: String?) =
        digitalOnboardingRepository.getBlocks(districtId)
}
