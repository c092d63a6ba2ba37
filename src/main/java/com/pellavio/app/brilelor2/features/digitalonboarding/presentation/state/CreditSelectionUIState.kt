/*
 * Immutable snapshot of the credit-selection screen's loading flag and amount text.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class CreditSelectionUIState(
    val isLoading: Boolean,
    val amount: String,
)
