/*
 * View-model state for UPI payment modes, defaulting to no amount and not loading; toUiState
 * copies both fields unchanged.
 */
package com.pellavio.app.brilelor2.features.ledger.view.compose.states

data class UpiPaymentModesVMState(
    val totalAmount: Float? = null,
    val isLoading: Boolean = false
) {
    fun toUiState() = UpiPaymentModesUiState(
        totalAmount = totalAmount,
        isLoading = isLoading
    )
}
