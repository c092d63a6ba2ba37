/*
 * Looks up a string resource and hands its text to the snackbar helper for the given scaffold.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material.ScaffoldState
import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar

private suspend fun showMessage(
    scaffoldState: ScaffoldState,
    context: Context,
    @StringRes messageId: Int
) {

    // messageId must be a valid string resource, or getString throws.
    val message = context.getString(messageId)
    showSnackbar(
        scaffoldState = scaffoldState,
        message = message
    )
}
