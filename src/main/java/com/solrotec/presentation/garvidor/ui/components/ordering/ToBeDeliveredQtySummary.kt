/*
 * Shows the quantity still to be delivered, with its unit, followed by a cashback note, inside the
 * caller's Column. When no quantity is given, nothing is drawn.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.text12Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.BookingInfo

@Composable
fun ColumnScope.ToBeDeliveredQtySummary(
    uom: String,
    toBeDeliveredQty: String?,
) {
    // A null quantity hides the row and the note together, so the note never appears on its own.
    if (toBeDeliveredQty != null) {
        // The value joins quantity and unit with one space, e.g. "5" and "kg" give "5 kg".
        BookingInfo(
            key = stringResource(StringRes.to_be_delivered),
            value = "$toBeDeliveredQty $uom",
        )
        // The note takes 70% of the width, so it wraps earlier than full-width content.
        Text(
            modifier = Modifier.fillMaxWidth(0.7f),
            text = stringResource(StringRes.cashback_for_qty),
            style = text12Sp(AppColors.colorCashback)
        )
    }
}
