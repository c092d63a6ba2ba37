/*
 * Connects a shared flow of UI events to a screen. The composable starts one collector tied to its
 * composition, and the helpers below supply the snackbar text and show it.
 */
package com.brilelor.pendingpayments.presentation.common

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.resources.strings.StringIds
import kotlinx.coroutines.flow.SharedFlow
import ui.event.UiEvent

@Composable
internal fun HandleErrorState(
    uiEvent: SharedFlow<UiEvent>,
    scaffoldState: ScaffoldState,
    onSessionExpired: () -> Unit,
) {
    val context = LocalContext.current
    // Because the key is Unit, this starts once when it enters composition and is cancelled when
    // it leaves. The collector keeps the first flow, scaffold state and callback it was given, so
    // later ones are not used.
    LaunchedEffect(Unit) {
        uiEvent.collect(
            ErrorEventCollector(
                scaffoldState = scaffoldState,
                context = context,
                onSessionExpired = onSessionExpired,
            ),
        )
    }
}

// Falls back to a generic error text when the event carries no message.
internal fun UiEvent.ShowSnackbar.getErrorMessage(context: Context): String {
    // A null message and an empty message are treated the same way: both fall through to the
    // fallback text.
    var errorMessage = message ?: ""
    if (errorMessage.isEmpty()) {
        errorMessage = context.getString(StringIds.something_went_wrong)
    }
    return errorMessage
}

internal suspend fun showSnackbar(scaffoldState: ScaffoldState, message: String) {
    // This suspends until the snackbar is dismissed or times out.
    scaffoldState.snackbarHostState.showSnackbar(message)
}
