/*
 * Draws a countdown as three same-sized red boxes holding hours, minutes and seconds, with a colon
 * between each, in one vertically centred row. The caller passes each part as an already formatted
 * string. Nothing here pads, ticks or validates the parts, so any text is drawn exactly as given.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getSmallShape
import com.brilelor.core_ui.theme.textSemiBold14Sp

@Composable
fun PendingOrderTimerContent(
    hours: String,
    minutes: String,
    seconds: String,
) {
    // The theme spacing goes between every child, so each colon sits the same distance from the
    // boxes on both sides.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            getDimens().timerItemSpacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TimerTextView(
            text = hours,
        )
        TimerSeparator()
        TimerTextView(
            text = minutes,
        )
        TimerSeparator()
        TimerTextView(
            text = seconds,
        )
    }
}

@Composable
private fun TimerSeparator() {
    Text(
        text = ":",
        style = textSemiBold14Sp(color = AppColors.color7A0515),
    )
}

@Composable
private fun TimerTextView(
    text: String,
) {
    // The size is fixed by the theme and does not grow with the text. The white text is centred on
    // the red background, which uses the small shape.
    Box(
        modifier = Modifier
            .size(getDimens().timerBoxSize)
            .background(color = AppColors.colorCC293F, shape = getSmallShape()),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = textSemiBold14Sp(color = AppColors.colorWhite),
        )
    }
}
