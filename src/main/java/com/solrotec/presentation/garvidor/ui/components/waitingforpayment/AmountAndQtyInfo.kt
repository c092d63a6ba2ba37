/*
 * Shows a labelled amount and, for most slab types, a labelled quantity side by side, each as a
 * label stacked over its value. AmountAndQtyInfo lays out the pieces in a row and passes its
 * alignment to each InfoView column, so every column aligns its label and value the same way. It
 * leaves out the quantity column when slabType is "VALUE" or "DATE_VALUE".
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textBold
import com.brilelor.core_ui.theme.textDimens
import com.solrotec.presentation.StringRes

/**
 * By default the columns sit dimens.rowItemSpacing apart. horizontalAlignment positions text
 * inside each column, not the columns within the row.
 */
@Composable
fun AmountAndQtyInfo(
    modifier: Modifier,
    amount: String,
    qty: String,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(dimens.rowItemSpacing),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    slabType: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement
    ) {
        InfoView(
            key = stringResource(StringRes.booking_amount_due),
            value = amount, horizontalAlignment = horizontalAlignment
        )
        // Quantity is not shown for value based slabs
        if (slabType != "VALUE" && slabType != "DATE_VALUE")
            // The match is exact and case-sensitive, so any other slabType spelling still shows
            // quantity.
            InfoView(
                key = stringResource(StringRes.booking_quantity),
                value = qty, horizontalAlignment = horizontalAlignment
            )
    }
}

@Composable
fun InfoView(key: String, value: String, horizontalAlignment: Alignment.Horizontal) {
    // The label and the value are stacked dimens.columnItemSpacing apart. The label uses the
    // regular 12sp style and the value is bold, both in the same colour.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.columnItemSpacing),
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = key,
            style = text12Sp(AppColors.color171B1F, textDimens.labelSize)
        )
        Text(
            text = value,
            style = textBold(textDimens.valueSize, AppColors.color171B1F)
        )
    }
}
