/*
 * Collects screen-level UiEvents and turns each into a side effect: ending the session, showing a
 * snackbar on the given scaffold, or nothing. emit forwards to onLaunchEvent, and the snackbar
 * text comes from errorMessage, which needs the context for its fallback string.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import app.events.UiEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles screen events:
 * - UiEvent.Empty -> onSessionExpired()
 * - UiEvent.ShowSnackbar -> showSnackbar(scaffoldState, event.errorMessage(context))
 */
class LaunchEffectEventCollector(
    private val onSessionExpired: () -> Unit,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) : FlowCollector<UiEvent> {

    /**
     * Each emitted event is handled fully before the next one is taken from the flow.
     */
    override suspend fun emit(value: UiEvent) {
        onLaunchEvent(value)
    }

    suspend fun onLaunchEvent(event: UiEvent) {
        // Hidden events are consumed with no effect.
        when (event) {
            is UiEvent.Empty -> onSessionExpired()

            is UiEvent.ShowSnackbar -> {
                showSnackbar(scaffoldState, message = event.errorMessage(context))
            }
            is UiEvent.Hidden -> {}
        }
    }
}

// Falls back to a generic error text when the event carries no message.
private fun UiEvent.ShowSnackbar.errorMessage(context: Context): String =
    message.ifEmpty { context.getString(R.string.something_went_wrong) }
