/*
 * Hides the keyboard, then shows the string for messageId as a snackbar and suspends until it
 * goes; getString throws if messageId names no string.
 */
package com.pellavio.app.brilelor2.features.osblocker

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun showSnackbarForResource(
    messageId: Int,
    keyboardController: SoftwareKeyboardController?,
    scaffoldState: ScaffoldState,
    context: Context,
) {
    keyboardController?.hide()
    scaffoldState.snackbarHostState.showSnackbar(context.getString(messageId))
}
