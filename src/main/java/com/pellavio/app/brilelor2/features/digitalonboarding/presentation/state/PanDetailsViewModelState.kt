/*
 * Keeps PAN details state in the view model, starting idle with no document; toUiState copies each
 * field unchanged into PanDetailsUIState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class PanDetailsViewModelState(
    val isLoading: Boolean = false,
    val showFpoNote: Boolean = false,
    val documentViewData: DocumentViewData? = null
) {
    fun toUiState() = PanDetailsUIState(
        isLoading = isLoading,
        showFpoNote = showFpoNote,
        documentViewData = documentViewData
    )

}
