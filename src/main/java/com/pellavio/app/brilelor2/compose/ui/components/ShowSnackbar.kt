package com.pellavio.app.brilelor2.compose.ui.components

import androidx.compose.material.ScaffoldState

/**
 * Shows [message] in the scaffold's snackbar and suspends until it is dismissed.
 */
suspend fun showSnackbar(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.showSnackbar(message)
}
