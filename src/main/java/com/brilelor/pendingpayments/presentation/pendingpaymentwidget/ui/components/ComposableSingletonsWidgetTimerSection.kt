/*
 * Holds one shared composable lambda that draws the widget countdown by handing its three time
 * parts to PendingOrderTimerContent.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.runtime.Composable
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.timer.PendingOrderTimerContent

/**
 * The parts keep the order hours, minutes, seconds and are passed through unchanged.
 */
internal object ComposableSingletonsWidgetTimerSection {
    // Renders the remaining time of the widget timer.
    val timerContent: @Composable (String, String, String) -> Unit = { hours, minutes, seconds ->
        PendingOrderTimerContent(hours, minutes, seconds)
    }
}
