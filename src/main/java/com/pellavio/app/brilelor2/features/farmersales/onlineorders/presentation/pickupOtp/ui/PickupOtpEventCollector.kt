/*
 * Turns one-shot UI events from the pickup OTP flow into side effects. An Empty event calls the
 * session-expired callback, and a ShowSnackbar event shows its message in the scaffold's snackbar,
 * or a generic string when the message is empty. Hidden does nothing. The work runs in emit, so it
 * happens on whichever coroutine is collecting the flow.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp.ui

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import app.events.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PickupOtpEventCollector(
    private val onSessionExpired: () -> Unit,
    private val scaffoldState: androidx.compose.material.ScaffoldState,
    private val context: Context,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) = handleState(value)

    private suspend fun handleState(state: UiEvent) {
        when (state) {
            is UiEvent.Empty -> {
                onSessionExpired()
            }

            is UiEvent.ShowSnackbar -> {
                showSnackbar(scaffoldState, state.toErrorMessage(context))
            }

            is UiEvent.Hidden -> {}
        }
    }
}

// Falls back to a generic message when the event carries none.
private fun UiEvent.ShowSnackbar.toErrorMessage(context: Context): String =
    message.ifEmpty { context.getString(AppStringResources.something_went_wrong) }
