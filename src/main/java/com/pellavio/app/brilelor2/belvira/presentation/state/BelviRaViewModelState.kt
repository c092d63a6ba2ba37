package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData

data class BelviRaViewModelState(
    val bankVerificationStatus: String? = null,
    val idProofVerificationStatus: String? = null,
    val identityProofVerifiedData: IdentityProofVerifiedData? = null,
    val bankDetailsVerifiedData: BankDetailsVerifiedData? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = false
) {
    /**
     * Copies every field one to one, so a field added to this state must also be added to
     * BelviRaUIState and mapped here, or the screen won't see it.
     */
    fun toUiState() = BelviRaUIState(
        bankVerificationStatus = bankVerificationStatus,
        idProofVerificationStatus = idProofVerificationStatus,
        identityProofVerifiedData = identityProofVerifiedData,
        bankDetailsVerifiedData = bankDetailsVerifiedData,
        errorMessage = errorMessage,
        isLoading = isLoading
    )
}
