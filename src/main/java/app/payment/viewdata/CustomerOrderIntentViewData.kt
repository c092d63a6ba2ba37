/*
 * Bundles booking and order counts and a customer list with the pending total, kept both raw and
 * formatted.
 */
package app.payment.viewdata

data class CustomerOrderIntentViewData(
    val bookingCount: String,
    val orderCount: String,
    val customerList: CustomerList,
    val totalPendingAmount: String,
    val totalPendingAmountFormatted: String
)
