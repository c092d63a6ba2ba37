/*
 * Renders one row of a cashback slab table as a fixed-height box holding a row of value cells, and
 * can overlay a selection bar on that row. Cells run left to right in a fixed order: quantity and
 * cashback always appear, then booking amount, booked quantity and formatted booked amount, each
 * depending on the slab type or a flag.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import colors.selectionColor
import com.brilelor.core_ui.theme.getDimens
import com.solrotec.presentation.extensions.formatRupee

/**
 * The string parameters are shown exactly as given, so callers must format them first; only
 * bookedAmount is formatted here.
 */
@Composable
fun CashbackSlabValueStrip(
    modifier: Modifier = Modifier,
    bookingQty: String,
    cashback: String,
    bookingAmount: String,
    showSelection: Boolean,
    bookedQty: String,
    showBookedQtyInCashbackSlabs: Boolean,
    slabType: String,
    bookedAmount: Double,
) {

    Box(
        modifier = modifier.height(getDimens().containerHeight),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = getDimens().paddingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CashbackSlabValueItem(
                value = bookingQty,
                alignment = TextAlign.Start,
            )
            CashbackSlabValueItem(
                value = cashback,
                alignment = TextAlign.Center,
            )

            // The booking amount cell is dropped for "VALUE" and "DATE_VALUE" slabs and shown for
            // any other slab type.
            if (slabType != "VALUE" && slabType != "DATE_VALUE")
                CashbackSlabValueItem(
                    value = bookingAmount,
                    alignment = TextAlign.Center,
                )
            if (showBookedQtyInCashbackSlabs)
                CashbackSlabValueItem(
                    value = bookedQty,
                    alignment = TextAlign.Center,
                )

            // Only "DATE_VALUE" slabs get the extra booked amount cell, so for that type the cell
            // takes the place of the booking amount cell.
            if (slabType == "DATE_VALUE") {
                // The remember call is keyed on bookedAmount, so formatting runs again only when
                // the amount changes; for example, 1500.0 becomes the string "1500.0" before
                // formatRupee sees it.
                val formatted = remember(bookedAmount) { bookedAmount.toString().formatRupee() }
                CashbackSlabValueItem(
                    value = formatted,
                    alignment = TextAlign.Center,
                )
            }
        }
        // The bar is declared after the Row, so it is drawn on top of the cells; the Box's
        // CenterStart alignment pins it to the start edge, and fillMaxHeight stretches it to the
        // container height.
        if (showSelection) {
            // Vertical selection bar along the start edge, rounded on its outer side
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(getDimens().paddingXSmall)
                    .background(
                        selectionColor,
                        RoundedCornerShape(
                            topEnd = getDimens().cornerRadius,
                            bottomEnd = getDimens().cornerRadius,
                        )
                    )
            )
        }
    }
}
