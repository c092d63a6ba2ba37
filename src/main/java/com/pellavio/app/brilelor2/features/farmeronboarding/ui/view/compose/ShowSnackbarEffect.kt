/*
 * Resolves messageResId through the Context and hands the text to showSnackbar; an id that is not
 * a string resource makes getString throw.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context

import androidx.compose.material.ScaffoldState

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar

internal suspend fun showSnackbarEffect(messageResId: Int, context: Context, scaffoldState: ScaffoldState) {
    showSnackbar(scaffoldState, context.getString(messageResId))
}
