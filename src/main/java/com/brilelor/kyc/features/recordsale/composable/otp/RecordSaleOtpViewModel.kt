/*
 * Drives an OTP screen for recording a sale: it requests an OTP by SMS or call, checks the entered
 * code, and then registers the sale. Screen arguments come from SavedStateHandle, and all screen
 * state lives in one MutableStateFlow that is mapped into uiState. Sending an OTP, or sending it
 * again, also starts a 20-second countdown label. Callers must set registerSaleRequest before
 * sendOtpViaSms or registerSale, because both pass it to RegisterSaleUseCase. A successful check
 * publishes the hash code on otpHashCode, and registerSale reports its outcome on
 * recordSaleStatus.
 */
package com.brilelor.kyc.features.recordsale.composable.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.androidbase.helper.orZero
import com.brilelor.kyc.feature.otp.OtpUseCase
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.brilelor.kyc.model.InsuranceErrorResponse
import com.google.gson.Gson
import events.KycEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult
import state.RecordSaleOtpState
import app.ckyc.CKycStatus
import tracking.EventTracker
import usecase.RegisterSaleUseCase
import usecase.SendKycOtpUseCase

class RecordSaleOtpViewModel(
    private val validateOtpCaseCase: OtpUseCase,
    private val sendKycOtpUseCase: SendKycOtpUseCase,
    private val registerSaleUseCase: RegisterSaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Nothing here assigns it, so it stays null unless a caller sets it, and null is passed to the
     * use case unchanged.
     */
    var registerSaleRequest: RegisterSaleRequest? = null
    private val viewModelState = MutableStateFlow(RecordSaleOtpState())

    /**
     * stateIn with Eagerly and an initial value mapped from the current state means collectors get
     * a ready UI state at once, without waiting for the first upstream emission.
     */
    val uiState =
        viewModelState
            .map { it.toUiState() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    /**
     * Missing arguments fall back to empty strings, 0 or false rather than failing, so a route
     * without these keys still builds the view model.
     */
    val farmerName: String by lazy { savedStateHandle["NAME"] ?: "" }
    val phoneNumber: String by lazy { savedStateHandle["NUMBER"] ?: "" }
    val farmerAuthId: String by lazy { savedStateHandle["FARMER_AUTH_ID"] ?: "" }
    val farmerId: Long by lazy { savedStateHandle.get<Long>("FARMER_ID").orZero() }
    val bypassKyc: Boolean by lazy { savedStateHandle.get<Boolean>("BYPASS_KYC").orFalse() }

    /**
     * Both shared flows use the default of no replay, so only collectors that are active at emit
     * time receive a value.
     */
    private val _otpHashCode = MutableSharedFlow<String>()
    val otpHashCode: SharedFlow<String> = _otpHashCode

    private val _recordSaleStatus = MutableSharedFlow<CKycStatus>()
    val recordSaleStatus: SharedFlow<CKycStatus> = _recordSaleStatus

    private val validateFor: String? by lazy { savedStateHandle.get<String>("REGISTER_SALE_VALIDATE_FOR") }

    init {
        // Reading farmerName and phoneNumber here resolves those two lazy values when the view
        // model is constructed.
        viewModelState.update {
            it.copy(
                farmerName = farmerName,
                phoneNumber = phoneNumber,
            )
        }
    }

    fun sendOtpViaCall() {
        callInViewModelScope {
            // The countdown starts before the request, so the resend label begins at 00:20 even
            // while the call is still pending.
            startOtpTimer()
            viewModelState.update { it.copy(isCallOtpRequested = true) }
            sendKycOtpUseCase.sendOtpViaCall(farmerAuthId)
            viewModelState.update { it.copy(isCallOtpRequested = false) }
        }
    }

    fun sendOtpViaSms(isResendOtp: Boolean = true) {
        callInViewModelScope {
            startOtpTimer()
            viewModelState.update { it.copy(isResendOtp = isResendOtp) }
            // This is the same register-sale call that registerSale makes, with the third argument
            // true instead of false. Only an HTTP error is shown to the user, and every other
            // failure is ignored.
            when (val result = registerSaleUseCase.execute(farmerId, registerSaleRequest, true, validateFor)) {
                is ApiResult.Failure.HttpError -> {
                    viewModelState.update {
                        it.copy(
                            isSendFailed = true,
                            sendErrorMessage = result.errorBody,
                        )
                    }
                    // The send error clears itself after 5 seconds.
                    dismissErrorMessage()
                }
                is ApiResult.Success -> {
                    EventTracker.track(KycEvent.OtpSent)
                }
                else -> {}
            }
            // The resend flag is cleared after every outcome, so the resend indicator never stays
            // on.
            viewModelState.update { it.copy(isResendOtp = false) }
        }
    }

    private fun setLoading(loading: Boolean) {
        viewModelState.update { it.copy(isLoading = loading) }
    }

    // Counts down from 20 seconds, updating the timer label once per second.
    private fun startOtpTimer() {
        callInViewModelScope {
            // Trace: the label shows 00:20, then counter drops to 19 after one second. Values 19
            // to 10 keep two digits and 9 to 1 get a leading zero, so 9 becomes 00:09. At 0 the
            // label becomes null and the loop returns, about 20 seconds after the start.
            var counter = 20
            viewModelState.update { it.copy(timer = "00:$counter") }
            if (counter-- <= 0) return@callInViewModelScope
            delay(1000)
            while (true) {
                viewModelState.update {
                    it.copy(
                        timer =
                            when (counter) {
                                0 -> {
                                    null
                                }

                                in 1..9 -> {
                                    "00:0$counter"
                                }

                                in 10..20 -> {
                                    "00:$counter"
                                }

                                else -> {
                                    null
                                }
                            },
                    )
                }
                if (counter-- <= 0) return@callInViewModelScope
                delay(1000L)
            }
        }
    }

    private fun dismissErrorMessage() {
        callInViewModelScope {
            // Only the send error fields are reset here. isVerifyFailed and insuranceError stay
            // set until updateOtp receives a code that is not 4 characters long.
            delay(5000)

            viewModelState.update {
                it.copy(
                    isSendFailed = false,
                    sendErrorMessage = null,
                )
            }
        }
    }

    // Returns null when the body cannot be parsed.
    private fun parseErrorResponse(errorBody: String?): InsuranceErrorResponse? =
        try {
            Gson().fromJson(errorBody, InsuranceErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }

    fun updateOtp(otp: String) {
        viewModelState.update { it.copy(otp = otp) }
        // Entering a fourth character, such as "1234", starts verification straight away. Deleting
        // back to "123" clears the verify failure instead.
        if (otp.length == 4) {
            validateOtp()
        } else {
            viewModelState.update { it.copy(isVerifyFailed = false) }
        }
    }

    fun validateOtp() {
        callInViewModelScope {
            setLoading(true)
            // The code is read from state rather than passed in, so it uses whatever updateOtp
            // last stored.
            val result = validateOtpCaseCase.validateOtp(viewModelState.value.otp, farmerId)
            when (result) {
                is ApiResult.Failure.HttpError -> {
                    viewModelState.update {
                        it.copy(
                            isVerifyFailed = true,
                            isLoading = false,
                            insuranceError = parseErrorResponse(result.errorBody),
                        )
                    }
                    dismissErrorMessage()
                }
                is ApiResult.Success -> {
                    val response = result.data
                    viewModelState.update {
                        it.copy(
                            isOtpVerified = true,
                            isVerifyFailed = false,
                            isLoading = false,
                            isSendFailed = false,
                            otpHashCode = response?.hashcode,
                        )
                    }
                    // A null hash code is sent as an empty string, so collectors always get a
                    // String.
                    _otpHashCode.emit(response?.hashcode.orEmpty())
                }
                is ApiResult.Failure.ExceptionFailure -> setLoading(false)
            }
        }
    }

    fun registerSale() {
        callInViewModelScope {
            setLoading(true)
            // Every kind of failure maps to Idle and success maps to Pending. The loading flag is
            // cleared in both branches after the status is emitted.
            when (registerSaleUseCase.execute(farmerId, registerSaleRequest, false, validateFor)) {
                is ApiResult.Failure -> {
                    _recordSaleStatus.emit(CKycStatus.Idle)
                    setLoading(false)
                }
                is ApiResult.Success -> {
                    _recordSaleStatus.emit(CKycStatus.Pending)
                    setLoading(false)
                }
            }
        }
    }
}
