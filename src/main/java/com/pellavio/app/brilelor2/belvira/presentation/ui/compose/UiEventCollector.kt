/*
 * Maps each UI event from the view model to a screen action. Hidden navigates to the success
 * route, ShowSnackbar shows its message through the scaffold state, and any other event is
 * ignored. emit awaits handleEvent, so a single collection handles events one at a time, in the
 * order they are emitted.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose

import androidx.navigation.NavController

import com.pellavio.app.brilelor2.compose.ui.components.showSnackbar

import androidx.compose.material.ScaffoldState

import app.events.UiEvent

import kotlinx.coroutines.flow.FlowCollector

import app.kyc.screen.KycStatusRoute

/**
 * Handles UI events from the view model: navigation and snackbar messages
 */
internal class UiEventCollector(
    private val navController: NavController,
    private val scaffoldState: ScaffoldState
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Hidden -> {
                navController.navigate(KycStatusRoute.BelviRaSuccessScreen.screen)
            }

            is UiEvent.ShowSnackbar -> {
                showSnackbar(scaffoldState, event.message)
            }

            else -> {}
        }
    }
}
