/*
 * Holds a reassignable composable that forwards hours, minutes and seconds, in that order, to
 * TimerText; timerLambda rereads lambda1 on every access.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common

import androidx.compose.runtime.Composable

object ComposableSingletonsPendingPaymentTimerKt {
    @JvmField
    var lambda1: @Composable (String, String, String) -> Unit = { hours, minutes, seconds ->
        TimerText(
            hours,
            minutes,
            seconds
        )
    }

    val timerLambda get() = lambda1
}
