/*
 * Renders one labelled entry of account details as a full-width, rounded grey row, with the label
 * stacked above the value and an optional copy icon at the trailing edge. The composable holds no
 * state: the caller decides whether copying is offered and what it does, and the row only hands
 * the displayed value back through the callback.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neft

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brilelor.core_ui.theme.colorB2337AB8
import com.brilelor.core_ui.theme.colorB5B5B5
import com.brilelor.core_ui.theme.cornerMedium
import com.brilelor.core_ui.theme.greyLight10
import com.brilelor.core_ui.theme.h5
import com.brilelor.core_ui.theme.spacing
import com.brilelor.core_ui.theme.subtitle
import app.resources.strings.DrawableIds

@Composable
fun AccountInfoField(
    name: String,
    value: String,
    copyEnabled: Boolean,
    onCopy: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing.rowHeight)
            .background(greyLight10, cornerMedium)
            .padding(start = spacing.xl),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f makes this column take whatever width remains after the icon is measured,
        // so a long value stays inside the column instead of pushing the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = name,
                style = h5(colorB2337AB8)
            )
            Text(
                text = value,
                style = subtitle(colorB5B5B5)
            )
        }
        // When copyEnabled is false, no button is composed at all, so the text column spans the
        // whole row.
        if (copyEnabled) {
            // The callback always receives the value text, never the name.
            IconButton(onClick = { onCopy(value) }) {
                Image(
                    painter = painterResource(DrawableIds.ic_copy),
                    contentDescription = null
                )
            }
        }
    }
}
