/*
 * Holds the OTP screen's full state, and toUiState narrows it to what the screen displays.
 */
package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData

/**
 * Every field has a default, so a no-argument call builds the empty starting state.
 */
data class BelviRaOtpViewModelState(
    val name: String = "",
    val phone: String = "",
    val otp: String = "",
    val farmerId: Long = 0L,
    val farmerAuthId: String = "",
    val hashCode: String = "",
    val isLoading: Boolean = false,
    val isValidOtp: Boolean = false,
    val documentData: DocumentProofTypeViewData? = null,
    val bankDetails: BankDetailsViewData? = null,
    val documentType: String = "",
    val bankDocumentType: String = "",
    val verificationStatus: String = "",
    val timer: String? = null
) {
    /**
     * Passes seven of the fourteen fields; farmerId, farmerAuthId, hashCode, documentData,
     * bankDetails, documentType and bankDocumentType never reach BelviRaOtpUIState.
     */
    fun toUiState() = BelviRaOtpUIState(
        name = name,
        phone = phone,
        otp = otp,
        isLoading = isLoading,
        isValidOtp = isValidOtp,
        verificationStatus = verificationStatus,
        timer = timer
    )
}
