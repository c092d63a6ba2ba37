/*
 * Payment summary for a new order that also carries a product image, a name and a pending payments
 * count.
 */
package app.payment.viewdata

import androidx.annotation.StringRes

/**
 * Both label fields hold Android string resource IDs, not text, so they must be resolved before
 * being shown.
 */
data class NewOrderPaymentSummaryWithPendingIntents(
    val paymentExpiry: Long,
    val totalPendingAmount: String,
    val createdDateFormatted: String,
    val image: String?,
    val name: String,
    val pendingPaymentsCount: String,
    val amount: String,
    @StringRes val valueLabelRes: Int,
    @StringRes val currentOrderLabelRes: Int
) : PaymentSummaryItem
