package state

import uistate.UiState

/**
 * The bank-details OTP step's state: the farmer it was sent to, the OTP entered, the validation
 * outcome with its hash, and the resend countdown.
 */
data class BankDetailsOtpState(
    val farmerName: String = "",
    val farmerPhoneNumber: String = "",
    val otp: String = "",
    val isLoading: Boolean = false,
    val isOtpValidated: Boolean = false,
    val isAlreadyValidated: Boolean = false,
    val invalidOtp: Boolean = false,
    val hashcode: String? = null,
    val errorMessage: String? = null,
    val isBottomSheetShown: Boolean = false,
    val isResendOtp: Boolean = false,
    val timerText: String? = null,
) {
    /** A validated OTP may be submitted while no request is running. */
    fun toUiState() = UiState(
        name = farmerName,
        phoneNumber = farmerPhoneNumber,
        otp = otp,
        isSubmitEnabled = isOtpValidated && !isLoading,
        isWrongOtp = invalidOtp,
        isOtpResent = isResendOtp,
        isOtpSentOverCall = isBottomSheetShown,
        isLoading = isLoading,
        timer = timerText,
    )
}
