package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class ValidateOtpUseCase(private val repository: IBelviRaRepository) {
    /**
     * otp and documentType are both Strings, so swapping them still compiles.
     */
    suspend operator fun invoke(otp: String, farmerId: Long, documentType: String) =
        repository.validateOtp(otp, farmerId, documentType)
}
