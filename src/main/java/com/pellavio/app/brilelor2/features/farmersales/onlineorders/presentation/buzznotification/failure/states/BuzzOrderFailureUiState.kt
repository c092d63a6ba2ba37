/*
 * An immutable snapshot that the failure screen renders: a message and a payment-failure flag.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.states

internal data class BuzzOrderFailureUiState(
    val errorMsg: String,
    val isPaymentFailed: Boolean
)
