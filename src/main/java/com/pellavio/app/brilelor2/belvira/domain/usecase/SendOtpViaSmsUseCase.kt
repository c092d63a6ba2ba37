package com.pellavio.app.brilelor2.belvira.domain.usecase

import com.pellavio.app.brilelor2.belvira.domain.IBelviRaRepository

class SendOtpViaSmsUseCase(private val repository: IBelviRaRepository) {
    /**
     * mobileNo is a Long, so a leading zero cannot survive; countryCode travels separately.
     */
    suspend operator fun invoke(mobileNo: Long, countryCode: String) =
        repository.sendOtpViaSms(mobileNo, countryCode)
}
