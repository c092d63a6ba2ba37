/*
 * Holds one shared timer lambda that passes its hours, minutes and seconds strings unchanged to
 * ExpiredPendingOrderTimerContent.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

  internal val timerContent: @Composable (String, String, String) -> Unit = { hours, minutes, seconds ->
    ExpiredPendingOrderTimerContent(hours = hours, minutes = minutes, seconds = seconds)
  }

}
