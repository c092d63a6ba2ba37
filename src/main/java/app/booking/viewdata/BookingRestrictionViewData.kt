/*
 * Immutable state for booking restriction UI: dialog and info flags, formatted totals, booking
 * ids, and an Int message.
 */
package app.booking.viewdata

data class BookingRestrictionViewData(
    val showCancelDialog: Boolean,
    val bookingAmount: String,
    val bookedQty: String,
    val showBookingInfo: Boolean,
    val bookingIds: List<String>,
    val dialogMessage: Int
)
