/*
 * Widget state that defaults to not loading and no data; toUiState copies both fields unchanged
 * into PendingPaymentWidgetUiState.
 */
package pendingpayment

import app.payment.viewdata.PendingPaymentWidgetViewData

data class PendingPaymentWidgetViewModelState(
    val isLoading: Boolean = false,
    val pendingPaymentWidgetData: PendingPaymentWidgetViewData? = null,
) {
    fun toUiState(): PendingPaymentWidgetUiState {
        return PendingPaymentWidgetUiState(
            isLoading = isLoading,
            pendingPaymentWidgetData = pendingPaymentWidgetData
        )
    }
}
