/*
 * Shows the booked quantity and the booking amount paid as BookingInfo rows, leaving out the
 * quantity row for VALUE and DATE_VALUE slabs.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.BookingInfo

@Composable
fun BookedQtySummary(
    bookedQty: String,
    uom: String,
    bookingAmount: String,
    slabType: String,
) {
    // Value based slabs have no booked quantity to show
    if (slabType !in listOf("VALUE", "DATE_VALUE")) {
        BookingInfo(
            key = stringResource(id = StringRes.booked_quantity),
            value = "$bookedQty $uom"
        )
    }
    // Drawn for every slab type, and its top padding stays even when the quantity row above is
    // skipped, so slabType "VALUE" yields only this padded row.
    BookingInfo(
        key = stringResource(id = StringRes.booking_amount_paid),
        value = bookingAmount,
        modifier = Modifier.padding(top = getDimens().itemSpacing())
    )
}
