/*
 * Turns the booking screen data into a restriction prompt when the scheme is in booking status and
 * the user has bookings still waiting for payment. In every other case it returns null, meaning no
 * restriction applies.
 */
package ordering.slabs

import app.booking.viewdata.BookingRestrictionViewData
import app.booking.viewdata.BookingStatus
import app.booking.viewdata.GarviDorViewData
import com.solrotec.presentation.StringRes

class BookingConflictMapper {
    fun mapBookingConflict(garviDorViewData: GarviDorViewData): BookingRestrictionViewData? {
        // Any other scheme status skips the check entirely.
        if (garviDorViewData.schemeStatus != "booking") return null
        val pendingBookings = garviDorViewData.pendingBookingsData.list

        val waitingForPaymentBookings = pendingBookings.filterIsInstance<BookingStatus.WaitingForPayment>()

        val isNoBookingPending = waitingForPaymentBookings.isEmpty()

        if (isNoBookingPending) return null

        // The amount and quantity come from the first waiting booking only, and they are shown
        // only when exactly one waiting booking exists.
        val bookingAmount = waitingForPaymentBookings.first().bookingAmountFormatted
        val bookedQty = waitingForPaymentBookings.first().bookedQtyFormatted
        val singleBookedExists = waitingForPaymentBookings.size == 1
        // Every waiting booking id is passed on, so all unpaid requests can be named for
        // cancellation.
        val bookingIds = waitingForPaymentBookings.map { it.bookingId }

        val message = if (waitingForPaymentBookings.size == 1) {
            StringRes.in_order_to_make_a_new_booking_you_will_have_to_cancel_the_below_unpaid_booking_request
        } else {
            StringRes.in_order_to_make_a_new_booking_you_will_have_to_cancel_all_your_unpaid_booking_requests
        }

        // showCancelDialog is always false here, so the prompt opens without the cancel dialog
        // shown.
        return BookingRestrictionViewData(
            showCancelDialog = false,
            bookingAmount = bookingAmount,
            bookedQty = bookedQty,
            showBookingInfo = singleBookedExists,
            bookingIds = bookingIds,
            dialogMessage = message,
        )
    }

}
