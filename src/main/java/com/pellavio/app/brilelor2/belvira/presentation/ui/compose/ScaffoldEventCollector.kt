package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.compose.material.ScaffoldState

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar

import app.events.UiEvent2

import kotlinx.coroutines.flow.FlowCollector

internal class ScaffoldEventCollector(
    private val scaffoldState: ScaffoldState
) :
    FlowCollector<UiEvent2> {
    /**
     * Collection waits for handleEvent to return before taking the next event, so events are
     * handled one at a time.
     */
    override suspend fun emit(value: UiEvent2) {
        handleEvent(
            value
        )
    }

    private suspend fun handleEvent(
        event: UiEvent2
    ) {
        // Any other event type is ignored.
        if (event is UiEvent2.ShowSnackbar) {
            showSnackbar(
                scaffoldState,
                event.message
            )
        }
    }
}
