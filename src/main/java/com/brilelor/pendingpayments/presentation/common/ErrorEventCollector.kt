/*
 * Handles UI events from a flow. A snackbar event shows its message, or a generic fallback, on the
 * given scaffold. A dismiss event calls the session-expired callback, and all other events are
 * ignored.
 */
package com.brilelor.pendingpayments.presentation.common

import android.content.Context
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.flow.FlowCollector
import ui.event.UiEvent

internal class ErrorEventCollector(
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val onSessionExpired: () -> Unit,
) : FlowCollector<UiEvent> {

    /**
     * Showing a snackbar suspends, so the flow waits here before it delivers the next event.
     */
    override suspend fun emit(value: UiEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(value: UiEvent) {
        when (val event = value) {
            is UiEvent.ShowSnackbar -> showSnackbar(scaffoldState, event.getErrorMessage(context))
            is UiEvent.Dismiss -> onSessionExpired.invoke()
            else -> Unit
        }
    }
}
