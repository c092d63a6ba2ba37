/*
 * Pending payment summary for a new order, used as a PaymentSummaryItem.
 */
package app.payment.viewdata

data class NewOrderPaymentSummary(
    val paymentExpiry: Long,
    val totalPendingAmount: String,
    val createdDateFormatted: String,
    val payByDateFormatted: String
) : PaymentSummaryItem
