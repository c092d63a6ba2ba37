/*
 * Wraps PendingBookingPaymentTimerContent in a stored lambda so callers can pass timer rendering
 * as a slot.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.runtime.Composable

object TimerSectionLambdas {

    /**
     * The arguments pass through in order: hours, minutes, seconds.
     */
    val timerContent: @Composable (String, String, String) -> Unit = { hours, minutes, seconds ->
        PendingBookingPaymentTimerContent(hours, minutes, seconds)
    }
}
