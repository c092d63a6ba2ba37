package com.pellavio.app.brilelor2.features.documentcollection.otp

/**
 * The OTP step's own state. hashcode is the proof of a validated OTP that the bank update sends;
 * it never reaches the screen.
 */
data class OtpViewState(
    val otp: String = "",
    val isValidOtp: Boolean = false,
    val verificationStatus: String = "",
    val phone: String = "",
    val name: String = "",
    val isLoading: Boolean = false,
    val timer: String? = null,
    val bankIdProofId: String = "",
    val hashcode: String = "",
) {
    fun toUiState() = OtpUiState(
        otp = otp,
        isValidOtp = isValidOtp,
        verificationStatus = verificationStatus,
        phone = phone,
        name = name,
        isLoading = isLoading,
        timer = timer,
        bankIdProofId = bankIdProofId,
    )
}
