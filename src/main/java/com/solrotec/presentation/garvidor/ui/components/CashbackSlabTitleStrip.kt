/*
 * Builds the header row of a cashback slab table on a light rounded background, choosing which
 * column titles appear from the slab type and a booked-quantity flag.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.solrotec.presentation.R

@Composable
fun CashbackSlabTitleStrip(slabType: String, showBookedQtyInCashbackSlabs: Boolean) {
    Row(modifier = Modifier
        .background(
            color = AppColors.colorFFF9F9F9, shape = getSmallShape()
        )
        .padding(getDimens().smallPadding)) {
        // The first title comes from getBookingTitle, and a cashback column always follows it.
        CashbackSlabTitleItem(getBookingTitle(slabType), TextAlign.Start)
        CashbackSlabTitleItem(stringResource(id = R.string.cashback), TextAlign.Center)
        // Any type other than "VALUE" and "DATE_VALUE", such as "DATE", adds a booking amount
        // column.
        if (slabType != "VALUE" && slabType != "DATE_VALUE") {
            CashbackSlabTitleItem(stringResource(id = R.string.booking_amount), TextAlign.Center)
        }
        if (showBookedQtyInCashbackSlabs) {
            CashbackSlabTitleItem(stringResource(id = R.string.booked_quantity_slab), TextAlign.Center)
        }

        // Only "DATE_VALUE" ends with a booked amount column, giving time, cashback, optional
        // booked quantity, then booked amount.
        if (slabType == "DATE_VALUE") {
            CashbackSlabTitleItem(stringResource(id = R.string.booked_amount), TextAlign.Center)
        }
    }
}

/**
 * Unknown or empty slab types fall to the booking quantity title.
 */
@Composable
fun getBookingTitle(slabType: String): String = when (slabType) {
    "VALUE" -> stringResource(id = R.string.booking_amount)
    "DATE_VALUE", "DATE" -> stringResource(id = R.string.booking_time)
    else -> stringResource(id = R.string.booking_qty)
}
