/*
 * Maps a finished cancel-order outcome to UI: success shows a progress indicator, while skipped
 * and dismissed outcomes draw nothing.
 */
package com.solrotec.presentation.garvidor.ui.components.waitingforpayment

import androidx.compose.runtime.Composable
import app.scheme.process.Outcome
import com.solrotec.presentation.garvidor.ui.ShowProgress

@Composable
fun ProcessCancelBookingOrderStates(
    bookingProcessData: Outcome.Finished,
) {
    when (bookingProcessData) {
        // Succeeded is matched by equality, not with an is check like the other two cases.
        Outcome.Finished.Succeeded -> {
            ShowProgress()
        }
        is Outcome.Finished.Skipped -> {
        }
        is Outcome.Finished.Dismissed -> {}
    }
}
