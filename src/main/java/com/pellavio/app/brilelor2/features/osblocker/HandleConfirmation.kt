/*
 * Hides the keyboard and shows a thanks snackbar; when confirmed, it also schedules a return to
 * the home screen.
 */
package com.pellavio.app.brilelor2.features.osblocker

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pellavio.app.brilelor2.AppStringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun handleConfirmation(
    confirmed: Boolean,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    launchHomeScreen: () -> Unit,
) {
    keyboardController?.hide()
    if (confirmed) {
        // Return to the home screen a few seconds after confirming
        scope.launch {
            delay(3000)
            launchHomeScreen()
        }
    }
    // showSnackbar suspends until the message is dismissed or times out, so the home-screen launch
    // is started in scope beforehand to run alongside it.
    scaffoldState.snackbarHostState.showSnackbar(context.getString(AppStringResources.thanks_for_confirming))
}
