package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.material.ScaffoldState

/**
 * Shows message in the screen's snackbar host; suspends until it is dismissed or times out.
 */
suspend fun showSnackbar(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.showSnackbar(message)
}
