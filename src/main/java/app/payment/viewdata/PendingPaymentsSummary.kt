/*
 * A payment summary item with an expiry stored as a Long and its totals and count stored as
 * strings.
 */
package app.payment.viewdata

data class PendingPaymentsSummary(
    val paymentExpiry: Long,
    val totalPendingAmount: String,
    val pendingPaymentsCount: String
): PaymentSummaryItem
