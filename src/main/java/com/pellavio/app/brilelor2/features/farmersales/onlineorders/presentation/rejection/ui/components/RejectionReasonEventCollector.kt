/*
 * Turns each UiEvent from the rejection view model's event flow into a screen action: it calls the
 * session-expiry callback, shows a snackbar with a fallback message, or resets state and then
 * shows the success dialog. CreateLaunchEffect builds it and starts collecting with it.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui.components

import android.content.Context

import androidx.compose.material.ScaffoldState
import androidx.navigation.NavController

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.RejectionReasonViewModel

import kotlinx.coroutines.flow.FlowCollector

import app.events.UiEvent

/**
 * Maps one-shot UiEvent values from the view model to screen actions. Event types that are not
 * listed are ignored.
 */
internal class RejectionReasonEventCollector(
    private val onSessionExpired: () -> Unit,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val viewModel: RejectionReasonViewModel,
    private val navController: NavController
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.Empty -> {
                onSessionExpired.invoke()
            }

            is UiEvent.ShowSnackbar -> showSnackbar(
                scaffoldState,
                getErrorMessage(value, context)
            )

            is UiEvent.Hidden -> {
                // The state is reset before the dialog is built, so it is already cleared while
                // the dialog waits for the user.
                viewModel.resetState()
                showRejectionSuccessDialog(context, navController)
            }

            else -> {}
        }
    }
}
