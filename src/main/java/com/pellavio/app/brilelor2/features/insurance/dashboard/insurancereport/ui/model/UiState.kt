/*
 * Screen status that is loading, success or error, with no data attached.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Error : UiState()
}
