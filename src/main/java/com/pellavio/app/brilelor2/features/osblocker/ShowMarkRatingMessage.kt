/*
 * Asks the user, through a snackbar, to give a rating; the call suspends until that snackbar is
 * dismissed or times out.
 */
package com.pellavio.app.brilelor2.features.osblocker

import android.content.Context
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.AppStringResources

private suspend fun showMarkRatingMessage(scaffoldState: ScaffoldState, context: Context) {
    scaffoldState.snackbarHostState.showSnackbar(
        context.getString(AppStringResources.mark_rating),
    )
}
