/*
 * Defaults start idle with no document, and toUiState copies all three values unchanged into
 * GenericUIState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class GenericViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
    val isAttachmentClicked: Boolean = false
    ) {
    fun toUiState() = GenericUIState(isLoading, documentViewData, isAttachmentClicked)
}
