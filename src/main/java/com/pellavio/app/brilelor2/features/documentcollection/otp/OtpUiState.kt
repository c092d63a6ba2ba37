/*
 * Immutable state for the OTP screen; timer is the only field that may be null.
 */
package com.pellavio.app.brilelor2.features.documentcollection.otp

data class OtpUiState(
    val otp: String,
    val isValidOtp: Boolean,
    val verificationStatus: String,
    val phone: String,
    val name: String,
    val isLoading: Boolean,
    val timer: String?,
    val bankIdProofId: String,
)
