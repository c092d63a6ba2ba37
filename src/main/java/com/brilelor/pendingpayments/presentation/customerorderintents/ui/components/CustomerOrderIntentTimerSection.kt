package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.runtime.Composable

/**
 * The timer layout kept as a value so it can be passed around and called with hour, minute and
 * second strings.
 */
internal val timerContent: @Composable (hours: String, minutes: String, seconds: String) -> Unit =
    { hours, minutes, seconds ->
        showTimerContent(hours, minutes, seconds)
    }
