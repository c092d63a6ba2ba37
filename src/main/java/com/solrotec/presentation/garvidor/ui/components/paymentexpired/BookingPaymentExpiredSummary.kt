/*
 * Renders the summary card for a booking whose payment has expired. The card is a bordered,
 * elevated white surface holding a centered column, with the expired-payment banner on top and the
 * booked amount and quantity below it. Data flows one way, from the BookingPaymentExpired value
 * and the slab type into AmountAndQtyInfo, and the card keeps no state of its own.
 */
package com.solrotec.presentation.garvidor.ui.components.paymentexpired

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.viewdata.BookingStatus.BookingPaymentExpired
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.solrotec.presentation.garvidor.ui.components.waitingforpayment.AmountAndQtyInfo

@Composable
fun BookingPaymentExpiredSummary(
    pendingBookingData: BookingPaymentExpired,
    slabType: String,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = getLargeShape(),
        color = AppColors.colorWhite,
        border = BorderStroke(.5.dp, AppColors.colorCED8E0),
        elevation = getDimens().elevation,
    ) {
        // Only the bottom gets padding, so the header banner sits flush against the card's top
        // edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = getDimens().mediumPadding),
            verticalArrangement = Arrangement.spacedBy(getDimens().smallSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PaymentExpiredHeader()
            // Horizontal padding is applied here rather than on the Column, so the header above
            // can still span the full card width.
            AmountAndQtyInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getDimens().mediumPadding),
                amount = pendingBookingData.bookingAmount,
                qty = pendingBookingData.bookedQty,
                slabType = slabType
            )
        }
    }
}
