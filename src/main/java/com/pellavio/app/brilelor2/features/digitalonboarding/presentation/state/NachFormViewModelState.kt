/*
 * Holds the NACH form view-model state. toUiState copies both values unchanged into
 * NachFormUIState, where the save flag is derived.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class NachFormViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
) {
    fun toUiState() = NachFormUIState(
        isLoading = isLoading,
        documentViewData = documentViewData
    )
}
