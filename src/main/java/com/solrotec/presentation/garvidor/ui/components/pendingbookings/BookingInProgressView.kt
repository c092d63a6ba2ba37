/*
 * Draws one row for a single in-progress booking: its created time and amount on the left, and a
 * fixed in-progress label on the right. BookingAttemptsSection calls it for each matching entry.
 */
package com.solrotec.presentation.garvidor.ui.components.pendingbookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.additionalColor
import com.brilelor.core_ui.theme.bodyTextStyle
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.primaryColor
import com.solrotec.presentation.StringRes
import app.booking.viewdata.BookingStatus

@Composable
fun BookingInProgressView(pendingBookingViewData: BookingStatus.BookingInProgress) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both values go in through string interpolation, joined by a comma and space. For
        // example, createdTime "10:30" and bookingAmount "50" show as "10:30, 50".
        Text(
            text = "${pendingBookingViewData.createdTime}, ${pendingBookingViewData.bookingAmount}",
            style = bodyTextStyle(
                primaryColor,
                getTextDimens().altTitle
            )
        )
        // This label reads no field of the booking, so every row shows the same text, set apart
        // from the left side only by additionalColor.
        Text(
            text = stringResource(id = StringRes.booking_state_in_progress),
            style = bodyTextStyle(
                additionalColor,
                getTextDimens().altTitle
            )
        )
    }
}
