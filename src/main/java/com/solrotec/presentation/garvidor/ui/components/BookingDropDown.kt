/*
 * Shows a titled vertical list of radio rows, one for each booking slab, and reports a tap through
 * onBookingSelected without keeping any selection state of its own. The caller owns
 * selectedBooking and must pass the chosen value back in for the mark to move. A row counts as
 * selected when it equals selectedBooking, so a null selection leaves every row unmarked.
 */
package com.solrotec.presentation.garvidor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.textMedium14Sp
import com.solrotec.presentation.StringRes
import app.booking.viewdata.SchemeDropDownViewData

@Composable
fun BookingSelectionView(
    bookingSlabs: List<SchemeDropDownViewData>,
    selectedBooking: SchemeDropDownViewData?,
    onBookingSelected: (SchemeDropDownViewData) -> Unit
) {
    ContainerTitle(title = stringResource(id = StringRes.select_booking_slab)) {
        Column(verticalArrangement = Arrangement.spacedBy(getDimens().itemSpacing)) {
            bookingSlabs.forEach { booking ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Selection uses ==, so if two slabs compare equal, both rows show as selected
                    // at once.
                    val selected = booking == selectedBooking
                    // Padding comes after size, so the end spacing is taken from inside the
                    // iconSize box rather than added beside it.
                    RadioButton(
                        selected = booking == selectedBooking,
                        onClick = { onBookingSelected(booking) },
                        modifier = Modifier
                            .size(getDimens().iconSize)
                            .padding(end = getDimens().itemSpacing),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.colorAccent,
                        )
                    )
                    // The label fires the same callback as the radio, so tapping the text also
                    // selects the row. Its color follows the same selected flag, accent or
                    // unselected.
                    Text(
                        text = booking.label,
                        modifier = Modifier.clickable(
                            onClick = { onBookingSelected(booking) },
                        ),
                        style = textMedium14Sp(if (selected) AppColors.colorAccent else AppColors.colorUnselected),
                    )
                }
            }
        }
    }
}
