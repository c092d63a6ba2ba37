/*
 * Holds one immutable snapshot of the lender OTP screen: entered and masked OTP, validation, error
 * and success flags, two countdowns with their own active flags, the farmer's identity and an
 * optional sale OTP response.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.states.lenderotp

import androidx.annotation.StringRes
import com.pellavio.app.brilelor2.features.farmersales.model.SaleOTPResponse

/**
 * Messages come either as string resource ids or as raw text in errorMessageStr, which has no
 * default and must always be passed.
 */
data class LenderOtpUiState(
    val isLoading: Boolean,
    val isValidOtp: Boolean,
    val showOtpError: Boolean,
    val showResendSuccess: Boolean,
    val enteredOtp: String,
    val maskedOtp: String,
    val timer: String,
    val isTimerActive: Boolean,
    val farmerId: Long,
    val farmerName: String,
    val farmerNumber: String,
    val otpHash: String? = null,
    @StringRes
    val errorMessage: Int? = null,
    @StringRes
    val successMessage: Int? = null,
    val errorMessageStr: String?,
    val showSaleRegisterSuccess: Boolean = false,
    val showOtpViaCall: Boolean,
    val callOtpTimer: String,
    val callOtpTimerActive: Boolean,
    val saleOTPResponse: SaleOTPResponse? = null
)
