package com.brilelor.pendingpayments.presentation.common

import android.content.Context
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.flow.FlowCollector
import ui.event.UiEvent2

internal class ErrorEventCollector(
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val onSessionExpired: () -> Unit,
) : FlowCollector<UiEvent2> {

    override suspend fun emit(value: UiEvent2) {
        handleEvent(value)
    }

    private suspend fun handleEvent(value: UiEvent2) {
        // Dismiss means the session expired; other events are ignored. Because showSnackbar
        // suspends, the next event is handled only after the snackbar closes.
        when (val event = value) {
            is UiEvent2.ShowSnackbar -> showSnackbar(scaffoldState, event.getErrorMessage(context))
            is UiEvent2.Dismiss -> onSessionExpired.invoke()
            else -> Unit
        }
    }
}
