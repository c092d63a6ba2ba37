/*
 * Exposes one OTP result state to observers, held in a SingleLiveEvent and built with an injected
 * repository.
 */
package com.pellavio.app.brilelor2.features.insurance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pellavio.app.brilelor2.features.insurance.repository.InsuranceOTPRepository
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent

class InsuranceOtpViewModel(
    private val repository: InsuranceOTPRepository,
) : ViewModel() {
    private val _otpState = SingleLiveEvent<UiState<String>>()
    /**
     * Observers get the read-only LiveData type, so only this class can set the value.
     */
    val otpState: LiveData<UiState<String>>
        get() = _otpState

}
