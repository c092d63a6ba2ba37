package uistate

import com.brilelor.kyc.model.InsuranceErrorResponse

/**
 * What the KYC OTP screen shows: who the OTP went to, the digits entered, whether they may be
 * submitted, and which status pop-ups are up.
 */
data class UiState(
    val name: String = "",
    val phoneNumber: String = "",
    val otp: String = "",
    val isSubmitEnabled: Boolean? = null,
    val isWrongOtp: Boolean = false,
    val isOtpResent: Boolean = false,
    val isOtpSentOverCall: Boolean = false,
    val insuranceErrorResponse: InsuranceErrorResponse? = null,
    val showBackIcon: Boolean = false,
    val isLoading: Boolean = false,
    val timer: String? = null,
)
