/*
 * Immutable snapshot that GAPLESigningAgreementViewModelState.toUiState builds for display.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class GAPLESigningAgreementUIState(
    val isLoading: Boolean,
    val eSigningUrl: String?,
    val status: String,
    val comment: String
)
