package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

/**
 * Neither value is validated or reformatted here; the repository gets them as passed.
 */
class GenerateAadhaarOtpUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(aadhaarNumber: String?, consentFlag: String?) =
        digitalOnboardingRepository.generateAadhaarOtp(aadhaarNumber, consentFlag)
}
