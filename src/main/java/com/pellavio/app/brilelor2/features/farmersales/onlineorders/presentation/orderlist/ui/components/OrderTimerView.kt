/*
 * Shows a countdown to an expiry time by passing a formatted remaining-time string to timerContent
 * and updating it once a second until it reaches zero.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.events.CountdownFormatter
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import kotlinx.coroutines.delay

@Composable
fun OrderTimerView(expiry: Long, timerContent: @Composable (String) -> Unit) {

    // The timer starts empty, so the first frame draws timerContent with an empty string before
    // the effect fills it in.
    var timer by remember { mutableStateOf("") }

    timerContent(timer)

    // Keyed on Unit, so a later change of expiry does not restart it. With 3 seconds left it shows
    // 3, 2, 1, 0, then stops.
    LaunchedEffect(Unit) {
        var timeDiff = DateTimeUtils.secondsUntil(expiry)
        timer = CountdownFormatter.formatDuration(timeDiff)

        while (timeDiff > 0) {
            delay(1000L)
            timeDiff--
            timer = CountdownFormatter.formatDuration(timeDiff)
        }
    }
}
