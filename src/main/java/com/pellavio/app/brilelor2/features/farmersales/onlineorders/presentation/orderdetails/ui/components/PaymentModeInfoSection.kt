/*
 * Shows one white strip with the payment label followed by the order total, separated from the
 * section above by a top gap. The caller supplies both strings already formatted, and the
 * composable only lays them out.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes

@Composable
fun PaymentModeInfoSection(
    totalPrice: String,
    paymentLabel: String
) {
    // Top padding comes before background, so the gap above stays outside the white strip. No
    // horizontal arrangement is set, so the price follows straight after the label rather than
    // sitting at the far edge.
    Row(
        modifier = Modifier
            .padding(top = dimensions().sectionSpacing)
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensions().contentHorizontalPadding,
                vertical = dimensions().contentVerticalPadding
            )
    ) {
        Text(text = paymentLabel, style = captionTextStyle())
        // The price gets explicit colour, size, weight and line height from the theme instead of a
        // style object, so it uses body sizing beside the caption-styled label. labelSpacing keeps
        // it from touching the label.
        Text(
            modifier = Modifier.padding(start = dimensions().labelSpacing),
            text = totalPrice,
            color = textBlack,
            fontSize = textSizes().bodyFontSize,
            fontWeight = FontWeight.Normal,
            lineHeight = textSizes().bodyLineHeight
        )
    }
}
