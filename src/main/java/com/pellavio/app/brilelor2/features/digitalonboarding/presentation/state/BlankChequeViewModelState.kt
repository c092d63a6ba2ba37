/*
 * Stores the blank-cheque state with empty defaults and copies each field unchanged into
 * BlankChequeUIState, where the save rule is worked out.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class BlankChequeViewModelState(
    val isLoading: Boolean = false,
    val documentViewData: DocumentViewData? = null,
    val chequeList: Map<DocumentViewData, List<String>> = emptyMap(),
    val accountNumber: String = "",
) {
    fun toUiState() = BlankChequeUIState(
        isLoading = isLoading,
        documentViewData = documentViewData,
        chequeList = chequeList,
        accountNumber = accountNumber
    )
}
