/*
 * Pending payment widget state; pendingPaymentWidgetAction holds one PendingPaymentAction, and
 * both amounts are preformatted strings.
 */
package app.payment.viewdata

data class PendingPaymentWidgetViewData(
    val paymentExpiry: Long,
    val pendingOrderCount: Int,
    val itemCount: Int,
    val pendingPaymentWidgetAction: PendingPaymentAction,
    val pendingAmount: String,
    val receivedAmount: String,
    val partnerId: String
)
