/*
 * Defaults give an idle, empty starting state, and toUiState projects it into the UI state.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity

data class GAPLESigningAgreementViewModelState(
    val isLoading: Boolean = false,
    val eSigningUrl: String? = null,
    val status: String = "",
    val comment: String = "",
    val documentEntity: DocumentEntity? = null
) {
    /**
     * documentEntity is not passed on, so the UI state never carries it.
     */
    fun toUiState() = GAPLESigningAgreementUIState(isLoading, eSigningUrl, status, comment)
}
