/*
 * The view model's internal state; the flag defaults to false until init reads the saved value.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.states

data class BuzzOrderSuccessViewModelState(val isSoCreated: Boolean = false) {
    fun toUiState() = BuzzOrderSuccessUiState(
        isSoCreated = isSoCreated
    )
}
