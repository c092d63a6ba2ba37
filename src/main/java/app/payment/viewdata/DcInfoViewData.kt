/*
 * Holds a name, phone and image with amounts and counts, every field a String.
 */
package app.payment.viewdata

data class DcInfoViewData(
    val name: String,
    val phone: String,
    val image: String,
    val amount: String,
    val receivedAmount: String,
    val orderCount: String,
    val bookingCount: String
)
