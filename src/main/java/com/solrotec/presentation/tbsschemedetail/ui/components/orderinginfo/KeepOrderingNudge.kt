/*
 * Draws a full-width tip banner: a yellow bulb icon followed by the caller's label text, on the
 * caller's background color. The background is clipped to the theme's small shape, and spacing
 * comes from the theme dimensions. The caller supplies the final text, so this composable formats
 * nothing itself.
 */
package com.solrotec.presentation.tbsschemedetail.ui.components.orderinginfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.neutral80Color
import com.brilelor.core_ui.theme.textMedium12Sp
import com.solrotec.presentation.DrawableRes

@Composable
fun KeepOrderingNudge(label: String, bgColor: Color) {
    // The background is applied before the padding, so the color and shape cover the padded area
    // and the icon and text sit inset from its edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = bgColor, shape = getSmallShape())
            .padding(
                horizontal = getDimens().paddingHorizontal,
                vertical = getDimens().spacingMedium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row centers the icon and text vertically, so a label that wraps to more lines stays
        // aligned with the bulb.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_bulb_yellow),
                contentDescription = ""
            )
            // The tiny start padding is the only gap between the icon and the label.
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = getDimens().spacingTiny
                ),
                style = textMedium12Sp(neutral80Color)
            )
        }
    }
}
