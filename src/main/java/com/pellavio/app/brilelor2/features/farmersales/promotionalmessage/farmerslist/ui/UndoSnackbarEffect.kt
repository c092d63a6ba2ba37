/*
 * Shows a plain snackbar with the contact status message after an undo, then clears the undo
 * state.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.state.FarmerListState

suspend fun showUndoSnackbar(
    scaffoldState: ScaffoldState,
    viewState: FarmerListState,
    context: Context,
    resetUndoState: () -> Unit,
) {
    // A null fromUndo is treated like false when picking the message.
    scaffoldState.snackbarHostState.showSnackbar(
        getContactStatusMessage(viewState.fromUndo == true, context),
    )
    // Runs only after showSnackbar returns, once the snackbar is dismissed. If the coroutine is
    // cancelled first, the reset is skipped.
    resetUndoState()
}
