/*
 * Shows a full-width row with the received amount on the left and a button on the right that leads
 * to allocating that money to orders. The amount arrives as an already formatted String and is
 * shown exactly as given. Navigation is left to the caller through the navigateToAllocateMoney
 * callback.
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
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.secondaryColor
import com.brilelor.core_ui.theme.text12Sp
import com.brilelor.core_ui.theme.textColor
import com.brilelor.core_ui.theme.textSemiBold14Sp

/**
 * Stateless composable: it reads only its two parameters and theme values, so recomposing with the
 * same arguments draws the same row.
 */
@Composable
internal fun AllocateToOrdersView(receivedAmount: String, navigateToAllocateMoney: () -> Unit) {
    // SpaceBetween pushes the text column to the start edge and the button to the end edge, and
    // CenterVertically lines the button up with the middle of the two-line text block.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(
                horizontal = getDimens().paddingLarge,
                vertical = getDimens().paddingMedium
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Stacks the localized label above the amount, so the left side takes two lines while the
        // button stays on one.
        Column {
            Text(
                text = stringResource(StringIds.received_amount_for_allocation),
                style = text12Sp(textColor, getTextDimens().text12)
            )
            Text(
                text = receivedAmount,
                style = textSemiBold14Sp(textColor, getTextDimens().text14)
            )
        }
        // The button does nothing but call navigateToAllocateMoney on each tap.
        Button(onClick = navigateToAllocateMoney,
            shape = getMediumShape(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = secondaryColor),
            ) {
            Text(
                text = stringResource(StringIds.allocate_to_order),
                style = textSemiBold14Sp(colorWhite)
            )
        }
    }
}
