/*
 * Hands the front and back Aadhaar image strings, either of which may be null, to the repository's
 * OCR call and returns its result unchanged.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class AadhaarOcrUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(imageFront: String?, imageBack: String?) =
        digitalOnboardingRepository.aadhaarOcr(imageFront, imageBack)
}
