/*
 * Loan agreement screen state with no defaults, so callers must supply every field.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class LoanAgreementUIState(
    val isLoading: Boolean,
    val eSigningUrl: String?,
    val status: String,
    val showPopup: Boolean,
    val comment: String
)
