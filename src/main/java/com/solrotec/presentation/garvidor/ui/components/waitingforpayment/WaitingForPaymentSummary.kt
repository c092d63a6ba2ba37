/*
 * Builds the summary card for a booking that is waiting for payment. From top to bottom it shows
 * the countdown banner, the amount and quantity, and the cancel and how-to-pay actions. Values are
 * read from the BookingStatus.WaitingForPayment data, and both callbacks are passed unchanged to
 * the button row. Nothing here holds state.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.viewdata.BookingStatus
import com.brilelor.core_ui.theme.getColorCED8E0
import com.brilelor.core_ui.theme.getColorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape

@Composable
internal fun WaitingForPaymentSummary(
    pendingBookingData: BookingStatus.WaitingForPayment,
    slabType: String,
    navigateToAccountDetails: () -> Unit,
    cancelBooking: () -> Unit
) {
    // The thin 0.5dp border and the theme elevation together outline the card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = getLargeShape(),
        backgroundColor = getColorWhite(),
        border = BorderStroke(color = getColorCED8E0(), width = 0.5.dp),
        elevation = getDimens().cardElevation
    ) {
        // sectionPadding sets the gap between each pair of the three sections, and each section is
        // centred horizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(getDimens().sectionPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // TimerSection gets no horizontal padding here, so its top-rounded banner spans the
            // card's full width.
            TimerSection(paymentExpiry = pendingBookingData.paymentExpiry)
            // Only this section is inset horizontally. The amount and quantity strings arrive
            // already formatted, and slabType is passed through as is.
            AmountAndQtyInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getDimens().contentHorizontalPadding),
                amount = pendingBookingData.bookingAmountFormatted,
                qty = pendingBookingData.bookedQtyFormatted,
                slabType = slabType
            )
            // Both actions are handed in from the caller, so this card does no navigation or
            // cancellation itself.
            CancelBookingAndHowToPayBtn(
                cancelBooking = cancelBooking,
                navigateToAccountDetails = navigateToAccountDetails
            )
        }
    }
}
