package com.pellavio.app.brilelor2.features.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.login.OtpAnalytics
import com.pellavio.app.brilelor2.features.login.repository.AuthRepository
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.launch

/**
 * ViewModel for managing authentication state and operations.
 *
 * This ViewModel handles the business logic for authentication operations like
 * OTP generation. It acts as an intermediary between the UI and the data layer.
 *
 * @property authRepository Repository for authentication operations
 * @property otpAnalytics Analytics tracker for OTP-related events
 */
class AuthViewModel(
    private val authRepository: AuthRepository,
    private val otpAnalytics: OtpAnalytics
) : ViewModel() {

    /**
     * Only this class writes the state. Observers see the read-only otpResponseCode and receive
     * the latest UiState.
     */
    private val _otpResponseCode = MutableLiveData<UiState<Any>>()
    val otpResponseCode: LiveData<UiState<Any>> = _otpResponseCode

    /**
     * Requests that the authentication server generate and send an OTP to the user's phone.
     *
     * @param phoneNumber The phone number to which the OTP will be sent
     * @return A Job that can be used to cancel the operation if needed
     */
    fun generateOtp(phoneNumber: String) = viewModelScope.launch {
        // The event is tracked before the request is sent, so every attempt is counted, including
        // ones that later fail.
        otpAnalytics.onOtp("initiated")
        // The assignment resumes on viewModelScope's main dispatcher, which is why setting value
        // directly is allowed here rather than postValue.
        _otpResponseCode.value = authRepository.generateOtp(phoneNumber)
    }

    /**
     * Sets the current screen name on the repository.
     *
     * @param screenName The name of the current screen
     */
    fun setScreenName(screenName: String) {
        authRepository.setScreenName(screenName)
    }
}
