/*
 * Groups pending booking states with an in-progress flag and a total amount string.
 */
package app.booking.viewdata

data class PendingBookingsViewData(
    val list: List<BookingStatus>,
    val hasInProgressBookings: Boolean,
    val totalPendingBookingAmount:String

)
