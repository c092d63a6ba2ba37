/*
 * Shows delivered quantity and accumulated cashback as BookingInfo rows, each drawn only when its
 * value is non-null.
 */
package com.solrotec.presentation.garvidor.ui.components.ordering

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.text12Sp
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.garvidor.ui.components.BookingInfo

@Composable
fun DeliveredQtySummary(
    uom: String,
    deliveredQty: String?,
    cashbackAccumulated: String?,
) {
    // Skipped when deliveredQty is null; otherwise the value joins quantity and unit with a space,
    // so "40" and "kg" give "40 kg".
    deliveredQty?.let {
        BookingInfo(
            key = stringResource(id = StringRes.delivered_qty),
            value = "$it $uom"
        )
    }
    cashbackAccumulated?.let {
        BookingInfo(
            key = stringResource(id = StringRes.cashback_accumulated),
            value = it,
            modifier = Modifier.padding(top = getDimens().itemSpacing())
        )
        // The note is shown only together with the cashback row, held to 70% of the available
        // width in 12sp note-coloured text.
        Text(
            modifier = Modifier.fillMaxWidth(.7f),
            text = stringResource(id = StringRes.accumulated_as_per),
            style = text12Sp(AppColors.noteTextColor())
        )
    }
}
