/*
 * Turns one-off UI events from a shared flow into side effects. An Empty event calls
 * onSessionExpired, and a ShowSnackbar event shows its message, or a generic error text, in the
 * scaffold's snackbar. All other events are ignored.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.shared.ui

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import app.events.UiEvent

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun CreateLaunchEffect(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    onSessionExpired: () -> Unit,
) {
    // The context is read here in composable scope because composition locals cannot be read
    // inside the coroutine below.
    val localContext = LocalContext.current

    // Keyed on Unit, collection starts once on entering composition, stops on leaving, and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        uiEvent.collect { event ->
            when (event) {
                is UiEvent.Empty -> {
                    onSessionExpired()
                }

                is UiEvent.ShowSnackbar -> {
                    showSnackbar(
                        scaffoldState,
                        event.resolveMessage(localContext)
                    )
                }

                else -> {}
            }
        }
    }
}

// Falls back to a generic error text when the event carries no message.
private fun UiEvent.ShowSnackbar.resolveMessage(context: Context): String {
    val message = this.message
    // Only an exactly empty message falls back; a message of a single space is shown as is.
    val rawMessage = if (message.isNotEmpty()) {
        message
    } else {
        context.getString(R.string.something_went_wrong)
    }

    return rawMessage
}
