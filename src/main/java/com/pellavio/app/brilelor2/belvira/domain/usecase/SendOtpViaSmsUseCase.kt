package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class SendOtpViaSmsUseCase(private val repository: IBelviRaRepository) {
    /**
     * The OTP goes to the farmer's registered number, for the given document type.
     */
    suspend operator fun invoke(farmerId: Long, documentType: String) =
        repository.sendOtpViaSms(farmerId, documentType)
}
