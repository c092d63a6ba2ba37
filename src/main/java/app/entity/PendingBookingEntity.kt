/*
 * Pending booking details, all nullable, with payment expiry and creation time held as Long
 * values.
 */
package app.entity

data class PendingBookingEntity(
    val bookingId: String?,
    val status: String?,
    val paymentExpiry: Long?,
    val bookingAmount: String?,
    val createdAt: Long?,
    val bookedQty: String?,
    val bookedQtyUom: String?
)
