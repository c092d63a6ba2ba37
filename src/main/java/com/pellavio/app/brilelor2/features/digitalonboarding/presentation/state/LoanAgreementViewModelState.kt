/*
 * Holds the loan agreement view-model state, with defaults for an initial empty, not-loading
 * state. toUiState copies every field except documentEntity, which stays in the view-model state
 * only.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity

data class LoanAgreementViewModelState(
    val isLoading: Boolean = false,
    val eSigningUrl: String? = null,
    val status: String = "",
    val comment: String = "",
    val showPopup: Boolean = false,
    val documentEntity: DocumentEntity? = null,
) {
    fun toUiState(): LoanAgreementUIState {
        return LoanAgreementUIState(
            isLoading = isLoading,
            eSigningUrl = eSigningUrl,
            status = status,
            showPopup = showPopup,
            comment = comment
        )
    }
}
