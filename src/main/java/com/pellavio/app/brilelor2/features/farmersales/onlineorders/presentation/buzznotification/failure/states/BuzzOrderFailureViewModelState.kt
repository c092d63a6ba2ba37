/*
 * The view model's internal state for the failure screen; toUiState copies both fields one-to-one
 * into the UI state that the screen observes.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.states

internal data class BuzzOrderFailureViewModelState(
    val errorMsg: String = "",
    val isPaymentFailed: Boolean = false
) {
    fun toUiState(): BuzzOrderFailureUiState {
        return BuzzOrderFailureUiState(
            errorMsg = errorMsg,
            isPaymentFailed = isPaymentFailed
        )
    }
}
