/*
 * Counts down to a payment expiry once per second. On each tick it passes formatted hour, minute
 * and second strings to a slot supplied by the caller, and it calls onExpired when the time runs
 * out. The countdown restarts whenever paymentExpiry changes.
 */
package com.brilelor.pendingpayments.presentation.common.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.format.formatHours
import app.format.formatMinutes
import app.format.formatSeconds
import app.format.remainingSeconds
import kotlinx.coroutines.delay

@Composable
fun PaymentTimerView(
    paymentExpiry: Long,
    onExpired: () -> Unit,
    timerContent: @Composable (hh: String, mm: String, ss: String) -> Unit
) {
    // These values show "00" until the effect's first tick writes real ones.
    var remainingHours by remember { mutableStateOf("00") }
    var remainingMinutes by remember { mutableStateOf("00") }
    var remainingSeconds by remember { mutableStateOf("00") }

    timerContent(remainingHours, remainingMinutes, remainingSeconds)

    LaunchedEffect(paymentExpiry) {
        // Counts down once per second until the expiry is reached
        var timeLeft = remainingSeconds(paymentExpiry)
        // If the expiry has already passed, onExpired fires at once and the loop is skipped.
        if (timeLeft < 0) onExpired()

        while (timeLeft >= 0) {
            // onExpired fires on the tick that shows zero. Starting from 2, the view shows 2, 1
            // and 0, then timeLeft drops to -1 and the loop ends.
            if (timeLeft == 0L) onExpired()
            remainingHours = formatHours(timeLeft)
            remainingMinutes = formatMinutes(timeLeft)
            remainingSeconds = formatSeconds(timeLeft)
            timeLeft--
            delay(1000)
        }
    }
}
