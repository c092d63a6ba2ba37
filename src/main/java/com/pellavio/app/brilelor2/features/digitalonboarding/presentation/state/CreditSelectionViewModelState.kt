/*
 * Holds credit-selection state that defaults to not loading with an empty amount.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class CreditSelectionViewModelState(
    val isLoading: Boolean = false,
    val amount: String = ""
) {
    /**
     * The amount is passed through as text, with no parsing.
     */
    fun toUiState(): CreditSelectionUIState = CreditSelectionUIState(
        isLoading = this.isLoading,
        amount = this.amount
    )
}
