/*
 * Holds what the UPI payment-modes screen renders: an optional total amount and a loading flag.
 */
package com.pellavio.app.brilelor2.features.ledger.view.compose.states

data class UpiPaymentModesUiState(
    val totalAmount: Float?,
    val isLoading: Boolean,
)
