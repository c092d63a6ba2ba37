/*
 * Draws one full-width row with a label over the pending amount on the left and a green button on
 * the right. Tapping the button calls the navigation callback. The amount string is shown exactly
 * as passed in, so any formatting must happen before it gets here.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.strings.StringIds
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.dimens
import com.brilelor.core_ui.theme.mediumShape
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textDimens
import com.brilelor.core_ui.theme.textSemiBold14Sp

@Composable
fun ViewAllOrdersView(pendingPayment: String, navigateToViewAllOrders: () -> Unit) {
    // SpaceBetween pushes the text column to the start and the button to the end, and
    // CenterVertically centres the button against the two-line column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.horizontalPadding,
                vertical = dimens.spacingMedium
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // Label and amount use the same text colour but different styles and sizes, which sets
            // the label apart from the amount under it.
            Text(
                text = stringResource(StringIds.pending_payment),
                style = text12Sp(
                    AppColors.color171B1F,
                    textDimens.boldFontSize
                )
            )
            Text(
                text = pendingPayment,
                style = textSemiBold14Sp(
                    AppColors.color171B1F,
                    textDimens.mediumFontSize
                )
            )
        }

        // The button's label is taken from the shared content lambda in
        // ComposableSingletonsViewAllPendingOrdersView, so this call sets only the click handler,
        // shape and background colour.
        Button(
            onClick = navigateToViewAllOrders,
            shape = mediumShape(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.color0E7A41
            ),
            content = ComposableSingletonsViewAllPendingOrdersView.viewAllOrdersButtonContent
        )
    }
}
