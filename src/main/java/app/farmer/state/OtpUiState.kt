/*
 * Immutable OTP screen state: entered code, validity and resend flags, timer switch, farmer
 * identity fields and a flag to move to the next step.
 */
package app.farmer.state

data class OtpUiState(
    val otp: String = "",
    val isValidOtp: Boolean = false,
    val isInvalidOtp: Boolean = false,
    val reSendOtp: Boolean = false,
    val isResendEnabled: Boolean = false,
    val verificationStatus: String = "",
    val isLoading: Boolean = false,
    val showSendOTp: Boolean = true,
    val startTimer: Boolean = false,
    val farmerName: String = "",
    val phoneNumber: String = "",
    val isPhoneNumberError: Boolean = false,
    val farmerId: Long = 0,
    val authId: String? = "",
    val proceedToNextStep: Boolean = false
)
