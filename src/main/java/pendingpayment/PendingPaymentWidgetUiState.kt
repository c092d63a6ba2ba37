/*
 * Immutable widget state: a loading flag and optional pending-payment view data.
 */
package pendingpayment

import app.payment.viewdata.PendingPaymentWidgetViewData

data class PendingPaymentWidgetUiState(
    val isLoading: Boolean,
    val pendingPaymentWidgetData: PendingPaymentWidgetViewData?
)
