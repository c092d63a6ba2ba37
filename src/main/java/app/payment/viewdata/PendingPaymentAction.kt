/*
 * Two pending-payment actions, each carrying its own amount already formatted as text.
 */
package app.payment.viewdata

interface PendingPaymentAction {
    data class AllocateToOrdersAction(
        val receivedAmountFormatted: String
    ) : PendingPaymentAction
    data class ViewAllOrdersAction(
        val pendingAmountFormatted: String
    ) : PendingPaymentAction
}
