/*
 * Holds one customer's amount, both raw and formatted, with booking and order counts, coordinator
 * contact, payment expiry as a Long, and two identifiers.
 */
package app.payment.viewdata

data class CustomerViewData(
    val amount: String,
    val amountFormatted: String,
    val bookingCount: String,
    val coordinatorName: String,
    val coordinatorPhone: String,
    val name: String,
    val orderCount: String,
    val paymentExpiry: Long,
    val partnerId: String,
    val ibCustomerId: String
)
