/*
 * Renders a countdown as three dark rounded boxes for hours, minutes and seconds, joined by colons
 * and spaced evenly. The caller passes ready-made strings, and nothing here parses or pads them.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.colorBackground
import com.brilelor.core_ui.theme.colorWhite
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textSemiBold14Sp

@Composable
internal fun ExpiredPendingOrderTimerContent(
    hours: String,
    minutes: String,
    seconds: String
) {
    // Vertical centering lines up the plain colon text with the taller fixed-height boxes.
    Row(
        horizontalArrangement = Arrangement.spacedBy(getDimens().spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TimerTextView(hours)
        TimerSeparator()
        TimerTextView(minutes)
        TimerSeparator()
        TimerTextView(seconds)
    }
}

@Composable
private fun TimerSeparator() {
    // The colon uses colorBackground, the same color as the box fill, while the digits inside the
    // boxes are white.
    Text(
        text = ":",
        style = textSemiBold14Sp(color = colorBackground)
    )
}

@Composable
private fun TimerTextView(text: String) {
    // Only the height is fixed, via timerHeight, so the width follows the text and longer values
    // give wider boxes.
    Box(
        modifier = Modifier
            .height(getDimens().timerHeight)
            .background(colorBackground, shape = getSmallShape()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = textSemiBold14Sp(color = colorWhite)
        )
    }
}
