/*
 * Holds the security deposit screen's ViewModel state, with defaults for a fresh screen, and turns
 * it into SecurityDepositUIState for the UI to render.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state

data class SecurityDepositViewModelState(
    val isLoading: Boolean = false,
    val amount: String = "0.0",
    val documentViewData: DocumentViewData? = null,
    val screenType: String? = null,
    val paymentStatus: String? = null,
    val paymentResponseTime: Long? = null,
    val documentState: String? = null,
    val paymentTxnId: String? = null,
    val showSkipBtn: Boolean = false
) {
    /**
     * Copies every field one to one except documentState, which stays only in this ViewModel state
     * and never reaches the UI.
     */
    fun toUiState() = SecurityDepositUIState(
        isLoading = isLoading,
        amount = amount,
        documentViewData = documentViewData,
        screenType = screenType,
        paymentStatus = paymentStatus,
        paymentResponseTime = paymentResponseTime,
        paymentTxnId = paymentTxnId,
        showSkipBtn = showSkipBtn
    )
}
