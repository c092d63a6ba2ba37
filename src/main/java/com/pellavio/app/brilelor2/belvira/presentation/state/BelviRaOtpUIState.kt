/*
 * Immutable snapshot of the OTP screen: entered values, loading and validity flags, status, and
 * optional timer text.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

data class BelviRaOtpUIState(
    val name: String,
    val phone: String,
    val otp: String,
    val isLoading: Boolean,
    val isValidOtp: Boolean,
    val verificationStatus: String,
    val timer: String?,
)
