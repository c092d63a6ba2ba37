/*
 * Draws a full-screen progress overlay while an allocation runs. When isVisible is true it fills
 * the available space with a tinted backdrop and centres a white rounded tile with a spinner,
 * followed by two lines of white text. When it is false nothing is emitted, so callers can keep it
 * in place and toggle the flag.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.colorFF27AE61
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getMediumShape
import com.brilelor.core_ui.theme.getTextDimens
import com.brilelor.core_ui.theme.text14Sp
import com.brilelor.core_ui.theme.textSemiBold14Sp
import app.resources.strings.StringIds

@Composable
fun AllocationInProgressView(isVisible: Boolean) {
    // Because the content sits inside a plain if, hiding it removes it at once with no exit
    // animation.
    if (isVisible) {
        // Semi-transparent overlay covering the whole screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80171B1F)),
            contentAlignment = Alignment.Center,
        ) {
            // The outer Box centres this column, and the column's own alignment centres the tile
            // and both text lines on the same axis.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The spinner sits in a fixed tile sized by progressSize, which gives it a white
                // backing against the tinted backdrop.
                Box(
                    modifier = Modifier
                        .size(getDimens().progressSize)
                        .background(
                            colorWhite,
                            getMediumShape(),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = colorFF27AE61)
                }
                // Medium spacing separates the tile from the text; the two messages stack with no
                // gap between them, the first semibold and the second regular weight.
                Spacer(modifier = Modifier.height(getDimens().medium))
                Text(
                    text = stringResource(StringIds.please_wait_while_we_are_allocating_the_money),
                    style = textSemiBold14Sp(color = colorWhite),
                )
                Text(
                    text = stringResource(StringIds.this_may_take_upto_a_few_minutes),
                    style = text14Sp(color = colorWhite),
                )
            }
        }
    }
}
