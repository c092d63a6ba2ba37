/*
 * Sends a nullable push-notification token to the repository's sendFcmToken call and returns its
 * result without checking the token.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class SendFCMTokenUseCase(private val repository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(token: String?) =
        repository.sendFcmToken(token)
}
