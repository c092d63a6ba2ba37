/*
 * Holds business-type state that defaults to not loading with no document, and converts it into
 * the UI snapshot.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class BusinessTypeViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null
) {
    /**
     * Copies both fields one-to-one, with nothing derived.
     */
    fun toUiState(): BusinessTypeUIState = BusinessTypeUIState(
        isLoading = this.isLoading,
        documentViewData = this.documentViewData
    )
}
