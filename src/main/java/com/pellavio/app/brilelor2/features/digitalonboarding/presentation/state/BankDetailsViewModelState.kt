/*
 * Bank view model state that defaults to not loading with no document, and passes both values
 * unchanged to BankDetailsUIState.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class BankDetailsViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null
) {
    fun toUiState(): BankDetailsUIState {
        return BankDetailsUIState(
            isLoading,
            documentViewData
        )
    }
}
