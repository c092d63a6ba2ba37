package otpstate

import app.farmer.state.OtpUiState

/**
 * The pickup OTP step's own state. isError is cleared as soon as the OTP is edited, while
 * isOtpInvalid keeps the last validation result; verifiedAt and successMessage never reach the
 * screen.
 */
data class OtpViewState(
    val otp: String = "",
    val phoneNumber: String = "",
    val farmerName: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isOtpInvalid: Boolean = false,
    val isVerified: Boolean = false,
    val verifiedAt: String? = null,
    val successMessage: String? = null,
    val isResendOtp: Boolean = false,
) {
    fun toUiModel() = OtpUiState(
        otp = otp,
        isValidOtp = isVerified,
        isInvalidOtp = isError,
        reSendOtp = isResendOtp,
        isLoading = isLoading,
        farmerName = farmerName,
        phoneNumber = phoneNumber,
    )
}
