/*
 * Renders the list of booking attempts still in progress from a PendingBookingsViewData. When the
 * data says in-progress bookings exist, a header row pairs the attempt label with the status
 * label. Each in-progress entry is then drawn by BookingInProgressView, and other statuses are
 * skipped. When the flag is false the column stays empty.
 */
package com.solrotec.presentation.garvidor.ui.components.pendingbookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.labelTextStyle
import com.brilelor.core_ui.theme.onBackGroundOpacity50
import com.solrotec.presentation.StringRes
import app.booking.viewdata.BookingStatus
import app.booking.viewdata.PendingBookingsViewData

@Composable
fun BookingAttemptsSection(pendingBookingsData: PendingBookingsViewData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getDimens().normalSpace),
        horizontalAlignment = Alignment.Start
    ) {
        // The header and list both depend only on this flag, not on the list contents. If the flag
        // is true but no entry is BookingInProgress, only the header shows.
        if (pendingBookingsData.hasInProgressBookings) {
            // SpaceBetween pushes the status label to the right edge, so it lines up above the
            // state text that each BookingInProgressView row places there.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringRes.your_booking_attempt),
                    style = labelTextStyle(
                        onBackGroundOpacity50,
                        getTextDimens().subTitle
                    )
                )
                Text(
                    text = stringResource(id = StringRes.status),
                    style = labelTextStyle(
                        onBackGroundOpacity50,
                        getTextDimens().subTitle
                    )
                )
            }
            // Entries keep their list order, and any status other than BookingInProgress draws
            // nothing.
            pendingBookingsData.list.forEach {
                when (it) {
                    is BookingStatus.BookingInProgress -> BookingInProgressView(it)
                    else -> {}
                }
            }
        }
    }
}
