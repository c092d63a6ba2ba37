/*
 * Draws a full-width tinted panel with up to two optional rows. The cashback row holds a coin
 * icon, a caption and the accumulated amount. The tip row holds a bulb icon and the label text.
 * Each row appears only when its own input asks for it, so an empty amount with showTextNudge
 * false leaves just an empty padded box.
 */
package com.pellavio.app.brilelor2.features.home.presentation.composeviews.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.appTheme
import com.pellavio.app.brilelor2.compose.ui.theme.frenchBlue120
import com.pellavio.app.brilelor2.compose.ui.theme.square
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold14Sp
import com.solrotec.presentation.R as SchemesR

/**
 * Color reads the literal as ARGB, so the 0x0A alpha byte (10 of 255, about 4%) makes the default
 * background a faint tint.
 */
@Composable
fun KeepOrderingNudge(
    label: String,
    accumulatedCashback:String = "",
    showTextNudge: Boolean,
    bgColor: Color = Color(0x0A1F5C99)
) {
    // The background is applied before the padding, so the tint also fills the padded area.
    // spacedBy adds itemSpacing only between rows, so a single row gets no extra gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor, square)
            .padding(
            horizontal = appTheme.horizontalPadding,
            vertical = appTheme.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(appTheme.itemSpacing)
    ) {
        // Only emptiness is checked, so any non-empty text, even "0", shows the cashback row.
        if(accumulatedCashback.isNotEmpty()){
            Row(
                verticalAlignment = Alignment.CenterVertically
            ){
                loadImage(
                    uri = R.drawable.ic_coin,
                    modifier = Modifier.size(appTheme.iconSize)
                )
                Text(
                    text = stringResource(SchemesR.string.cashback_accumulated),
                    modifier = Modifier.padding(start = appTheme.textStartPadding),
                    style = textMedium12Sp(
                        color = frenchBlue120
                    )
                )
                // The amount is shown exactly as passed, with no formatting, in a heavier style
                // than the caption before it.
                Text(
                    text = accumulatedCashback,
                    modifier = Modifier.padding(start = appTheme.textStartPadding),
                    style = textSemiBold14Sp(
                        color = frenchBlue120
                    )
                )
            }
        }

        if(showTextNudge) {
            // No vertical alignment is set here, so the bulb and label align to the top, unlike
            // the centred cashback row.
            Row {
                Image(
                    painter = painterResource(id = SchemesR.drawable.ic_bulb_yellow),
                    contentDescription = "",
                )
                Text(
                    text = label,
                    modifier = Modifier.padding(start = appTheme.textStartPadding),
                    style = textMedium12Sp(
                        color = frenchBlue120
                    )
                )
            }
        }
    }
}
