/*
 * Adapts a flow of UI events to a scaffold, turning snackbar events into snackbars and dropping
 * every other event type.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.material.ScaffoldState

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar

import app.events.UiEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ScaffoldEventCollector(
    private val scaffoldState: ScaffoldState
) :
    FlowCollector<UiEvent> {
    /**
     * The flow calls this once per value, in order, and waits for it to return before delivering
     * the next.
     */
    override suspend fun emit(value: UiEvent) {
        handleEvent(
            value
        )
    }

    private suspend fun handleEvent(
        event: UiEvent
    ) {
        if (event is UiEvent.ShowSnackbar) {
            showSnackbar(
                scaffoldState,
                event.message
            )
        }
    }
}
