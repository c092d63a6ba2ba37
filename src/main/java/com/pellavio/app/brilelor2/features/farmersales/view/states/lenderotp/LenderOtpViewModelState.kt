/*
 * Holds the lender OTP screen's state as an immutable data class and turns it into the UI state
 * the view reads. The defaults describe a fresh screen: nothing loading, no OTP entered, no timers
 * running, farmerId of -1 and showResendSuccess already true.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.states.lenderotp

import com.pellavio.app.brilelor2.features.farmersales.model.SaleOTPResponse

/**
 * Every constructor parameter has a default, so callers can build a fresh state with no arguments
 * and change it with copy().
 */
data class LenderOtpViewModelState(
    val isLoading: Boolean = false,
    val isValidOtp: Boolean = false,
    val showOtpError: Boolean = false,
    val showResendSuccess: Boolean = true,
    val enteredOtp: String = "",
    val timer: String = "",
    val maskedOtp: String = "",
    val isTimerActive: Boolean = false,
    val farmerId: Long = -1L,
    val farmerName: String? = null,
    val farmerNumber: String = "",
    val otpHash: String? = null,
    val errorMessage: Int? = null,
    val successMessage: Int? = null,
    val errorMessageStr: String? = null,
    val showSaleRegisterSuccess: Boolean = false,
    val showOtpViaCall: Boolean = false,
    val callOtpTimer: String = "",
    val callOtpTimerActive: Boolean = false,
    val saleOTPResponse: SaleOTPResponse? = null
) {
    /**
     * Copies each field unchanged except farmerName, which falls back to farmerNumber when it is
     * null or empty, so a null name with number N shows N.
     */
    fun toUiState() = LenderOtpUiState(
        isLoading = isLoading,
        isValidOtp = isValidOtp,
        showOtpError = showOtpError,
        showResendSuccess = showResendSuccess,
        enteredOtp = enteredOtp,
        timer = timer,
        isTimerActive = isTimerActive,
        maskedOtp = maskedOtp,
        farmerId = farmerId,
        farmerName = farmerName.orEmpty().ifEmpty { farmerNumber },
        farmerNumber = farmerNumber,
        otpHash = otpHash,
        errorMessage = errorMessage,
        successMessage = successMessage,
        errorMessageStr = errorMessageStr,
        showSaleRegisterSuccess = showSaleRegisterSuccess,
        showOtpViaCall = showOtpViaCall,
        callOtpTimer = callOtpTimer,
        callOtpTimerActive = callOtpTimerActive,
        saleOTPResponse = saleOTPResponse
    )
}
