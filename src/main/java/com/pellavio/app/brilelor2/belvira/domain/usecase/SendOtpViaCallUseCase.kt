/*
 * Requests an OTP by call through the repository, keyed by an email id rather than the numeric
 * farmer id that the SMS variant takes.
 */
package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class SendOtpViaCallUseCase(private val repository: IBelviRaRepository) {
    suspend operator fun invoke(emailId: String) = repository.sendOtpViaCall(emailId)
}
