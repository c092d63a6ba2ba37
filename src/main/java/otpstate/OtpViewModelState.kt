package otpstate

import uistate.UiState

/**
 * What an OTP verification screen's view model holds: who the OTP went to, the digits entered, the
 * hash a successful verification returned, and the request and error flags.
 */
data class OtpViewModelState(
    val name: String = "",
    val phoneNumber: String = "",
    val otp: String = "",
    val otpHash: String? = null,
    val isLoading: Boolean = false,
    val isWrongOtp: Boolean = false,
    val isErrorVisible: Boolean = true,
    val isVerificationFailed: Boolean = false,
    val isOtpRequested: Boolean = false,
    val isCallRequested: Boolean = false,
) {
    /**
     * A wrong OTP shows only while errors are visible; a four-digit entry can be submitted unless a
     * request is running.
     */
    fun toUiState() = UiState(
        name = name,
        phoneNumber = phoneNumber,
        otp = otp,
        isSubmitEnabled = otp.length == 4 && !isLoading,
        isWrongOtp = isWrongOtp && isErrorVisible,
        isOtpResent = isOtpRequested,
        isOtpSentOverCall = isCallRequested,
        isLoading = isLoading,
    )
}
