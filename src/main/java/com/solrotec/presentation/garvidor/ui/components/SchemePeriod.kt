/*
 * Stacks up to three SchemeNameDate entries (booking period, ordering period and credit note date)
 * on a white, padded Container, with a DividerView after the booking and ordering entries. Each
 * entry's open badge comes from its own flag, and the credit note entry never shows one. Whether
 * the booking entry appears is decided by showBookingWindow. Its default is computed from
 * orderingWindowOpen.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.DrawableRes
import com.solrotec.presentation.StringRes

/**
 * The showBookingWindow default is evaluated per call from orderingWindowOpen. For example,
 * orderingWindowOpen = true hides the booking entry unless the caller passes showBookingWindow =
 * true explicitly.
 */
@Composable
internal fun SchemePeriod(
    bookingWindow: String,
    orderingWindow: String,
    creditNoteDate: String,
    bookingWindowOpen: Boolean,
    orderingWindowOpen: Boolean,
    showBookingWindow: Boolean = !orderingWindowOpen
) {
    // background comes before padding in the chain, so the white fill covers the padded area too.
    Container(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(getDimens().spacingLarge)
    ) {
        // The booking period is shown when showBookingWindow is set; by default, while ordering is
        // not yet open
        if (showBookingWindow) {
            SchemeNameDate(
                icon = DrawableRes.ic_booking_window,
                title = stringResource(id = StringRes.booking_period),
                date = bookingWindow,
                showOpen = bookingWindowOpen
            )
            // This divider sits inside the if, so hiding the booking entry leaves no stray divider
            // above the ordering entry.
            DividerView(
                modifier = Modifier.padding(
                    vertical = getDimens().spacingSmall
                ),
                color = AppColors.getNeutral10Color()
            )
        }
        SchemeNameDate(
            modifier = Modifier.padding(top = getDimens().spacingMedium),
            icon = DrawableRes.ic_ordering_window,
            title = stringResource(id = StringRes.ordering_period),
            date = orderingWindow,
            showOpen = orderingWindowOpen
        )
        DividerView(
            modifier = Modifier.padding(
                vertical = getDimens().spacingSmall
            ),
            color = AppColors.getNeutral10Color()
        )
        // showOpen is fixed to false, so the credit note entry never gets the open badge whatever
        // the window flags say.
        SchemeNameDate(
            modifier = Modifier.padding(top = getDimens().spacingMedium),
            icon = DrawableRes.ic_credit_window,
            title = stringResource(id = StringRes.credit_note_date),
            date = creditNoteDate,
            showOpen = false
        )
    }
}
