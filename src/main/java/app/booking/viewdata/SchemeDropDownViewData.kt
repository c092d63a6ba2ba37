/*
 * Scheme dropdown option with all fields as strings, linked to a slab by id.
 */
package app.booking.viewdata

data class SchemeDropDownViewData(
    val label: String,
    val quantity: String,
    val bookingAmount: String,
    val bookingAmountRate: String,
    val slabId: String,
    val discountRate: String
)
