package state

import com.brilelor.kyc.model.InsuranceErrorResponse
import uistate.UiState

/**
 * The record-sale OTP step's state: the farmer it was sent to, the OTP entered, the send and
 * verify outcomes, and the resend countdown.
 */
data class RecordSaleOtpState(
    val farmerName: String = "",
    val phoneNumber: String = "",
    val otp: String = "",
    val isLoading: Boolean = false,
    val isCallOtpRequested: Boolean = false,
    val isResendOtp: Boolean = false,
    val isSendFailed: Boolean = false,
    val sendErrorMessage: String? = null,
    val isVerifyFailed: Boolean = false,
    val isOtpVerified: Boolean = false,
    val otpHashCode: String? = null,
    val insuranceError: InsuranceErrorResponse? = null,
    val timer: String? = null,
) {
    /** A four-digit OTP may be submitted while no request is running. */
    fun toUiState() = UiState(
        name = farmerName,
        phoneNumber = phoneNumber,
        otp = otp,
        isSubmitEnabled = otp.length == 4 && !isLoading,
        isWrongOtp = isVerifyFailed,
        isOtpResent = isResendOtp,
        isOtpSentOverCall = isCallOtpRequested,
        insuranceErrorResponse = insuranceError,
        isLoading = isLoading,
        timer = timer,
    )
}
