/*
 * Renders one summary for each pending booking, choosing the composable by booking status. Waiting
 * bookings get a payment summary with cancel and account-details actions, expired bookings get an
 * expired summary, and any other status draws nothing.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.runtime.Composable
import app.booking.viewdata.BookingStatus
import app.booking.viewdata.PendingBookingsViewData
import com.solrotec.presentation.garvidor.ui.components.paymentexpired.BookingPaymentExpiredSummary

@Composable
fun PaymentWaitingOrExpiredSection(
    pendingBookings: PendingBookingsViewData,
    cancelBooking: (String) -> Unit,
    navigateToAccountDetails: () -> Unit,

    slabType: String,

) {
    // map is used only for its side effects and its list of Unit is discarded; an empty list emits
    // nothing.
    pendingBookings.list.map { bookingStatus ->
        when (bookingStatus) {
            is BookingStatus.WaitingForPayment -> {
                WaitingForPaymentSummary(
                    bookingStatus,
                    slabType,
                    navigateToAccountDetails = navigateToAccountDetails,
                    cancelBooking = {
                        cancelBooking.invoke(bookingStatus.bookingId)
                    }
                )
            }
            is BookingStatus.BookingPaymentExpired -> {
                BookingPaymentExpiredSummary(pendingBookingData = bookingStatus, slabType = slabType)
            }
            else -> Unit
        }
    }
}
