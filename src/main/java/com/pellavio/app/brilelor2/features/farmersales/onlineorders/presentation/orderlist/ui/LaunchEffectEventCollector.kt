package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import app.events.UiEvent2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles screen events:
 * - UiEvent2.Empty -> onSessionExpired()
 * - UiEvent2.ShowSnackbar -> showSnackbar(scaffoldState, event.errorMessage(context))
 */
class LaunchEffectEventCollector(
    private val onSessionExpired: () -> Unit,
    private val scaffoldState: ScaffoldState,
    private val context: Context
) : FlowCollector<UiEvent2> {

    /**
     * Lets this object be passed straight to Flow.collect, so each emitted event runs through
     * onLaunchEvent in arrival order.
     */
    override suspend fun emit(value: UiEvent2) {
        onLaunchEvent(value)
    }

    suspend fun onLaunchEvent(event: UiEvent2) {
        when (event) {
            is UiEvent2.Empty -> onSessionExpired()

            is UiEvent2.ShowSnackbar -> {
                // The message is resolved with the held context only when each event arrives.
                showSnackbar(scaffoldState, message = event.errorMessage(context))
            }
            is UiEvent2.Hidden -> {}
        }
    }
}

// Falls back to a generic error text when the event carries no message.
private fun UiEvent2.ShowSnackbar.errorMessage(context: Context): String =
    message.ifEmpty { context.getString(R.string.something_went_wrong) }
