/*
 * Maps notify-me request states onto the view model: loading sets its loading flag, success
 * triggers screen-entry tracking, and failure forwards the error message and response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyMeStateCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) = handleState(value)

    private suspend fun handleState(state: UiState) {
        // This runs for every state, so any non-loading state clears the flag.
        model.setLoadingFlag(state is UiState.Loading<*>)
        when (state) {
            is UiState.Success<*> -> model.invokeTrackScreenEntry()
            is UiState.Failure -> model.emitNetworkErrorOf(state.errorMessage, state.responseCode)
            else -> {}
        }
    }
}
