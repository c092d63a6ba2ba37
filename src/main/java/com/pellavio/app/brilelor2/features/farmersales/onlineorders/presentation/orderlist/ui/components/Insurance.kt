/*
 * Shows an order's insurance charge as one full-width line, with a label and umbrella icon at the
 * start and the formatted price at the end. Nothing is shown when the price is null or zero. The
 * text style defaults to the normal 16sp body style in the primary text color, and callers may
 * pass their own to match nearby lines.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.compose.ui.theme.BodyTextStyleNormal16SP
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.primaryText
import com.pellavio.app.brilelor2.extensions.isNullOrZero

@Composable
internal fun InsuranceRow(
    insurancePrice: Double?,
    textStyle: TextStyle = BodyTextStyleNormal16SP(primaryText)
) {
    // No row is emitted when isNullOrZero holds for the price, so callers can pass the value
    // unchecked.
    if (insurancePrice.isNullOrZero()) return

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(AppStringResources.insurance_charges),
            style = textStyle
        )

        // Color.Unspecified leaves the drawable's own colors untouched instead of tinting the
        // icon.
        Icon(
            painter = painterResource(id = DrawableIds.ic_umbrella),
            modifier = Modifier.padding(start = dimensions.D8),
            contentDescription = "umbrella",
            tint = Color.Unspecified
        )

        // Inside a Row the weighted spacer takes all the leftover width, which pushes the price to
        // the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // The price is passed as the argument of the formatted_price string resource, so that
        // resource decides how it is laid out.
        Text(
            text = stringResource(
                AppStringResources.formatted_price,
                insurancePrice ?: ""
            ),
            style = textStyle
        )
    }
}
