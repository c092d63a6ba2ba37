/*
 * Keeps one composable lambda, built once when the object initialises, that takes hours, minutes
 * and seconds strings and draws PendingOrderTimerContent with them.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.timer.PendingOrderTimerContent

object `ComposableSingletons$PendingPaymentWithTimerSectionKt` {
    // Passes the three formatted time parts unchanged to PendingOrderTimerContent.
    @JvmField
    var lambda_1: @Composable (String, String, String) -> Unit = { hours, minutes, seconds ->
        PendingOrderTimerContent(hours, minutes, seconds)
    }

    /**
     * Returns the current lambda_1; since it is a var, any reassignment changes what later callers
     * receive.
     */
    fun getLambda1(): @Composable (String, String, String) -> Unit {
        return lambda_1
    }
}
