/*
 * View model state for the Aadhaar screen, updated by copying; its defaults describe a fresh
 * screen with no loading, empty OTP and request id, and no timer or document.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class AadhaarDetailsViewModelState (
    val isLoading : Boolean = false,
    val otp : String = "",
    val isValidOtp : Boolean = false,
    val timer: String? = null,
    val isChecked: Boolean = false,
    val requestId: String = "",
    val sendOtpSuccess: Boolean = false,
    val documentViewData: DocumentViewData? = null
) {
    /**
     * Arguments are positional, so their order must match the AadhaarDetailsUIState constructor;
     * swapped Booleans would still compile.
     */
    fun toUiState() : AadhaarDetailsUIState {
        return AadhaarDetailsUIState(
            isLoading,
            otp,
            isValidOtp,
            timer,
            isChecked,
            requestId,
            sendOtpSuccess,
            documentViewData
        )
    }
}
