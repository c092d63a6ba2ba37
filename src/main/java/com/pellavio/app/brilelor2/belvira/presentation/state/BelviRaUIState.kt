package com.pellavio.app.brilelor2.belvira.presentation.state

import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData

/**
 * No field has a default, so every value must be passed; BelviRaViewModelState.toUiState
 * supplies all six.
 */
data class BelviRaUIState(
    val bankVerificationStatus: String?,
    val idProofVerificationStatus: String?,
    val identityProofVerifiedData: IdentityProofVerifiedData?,
    val bankDetailsVerifiedData: BankDetailsVerifiedData?,
    val errorMessage: String?,
    val isLoading: Boolean
)
