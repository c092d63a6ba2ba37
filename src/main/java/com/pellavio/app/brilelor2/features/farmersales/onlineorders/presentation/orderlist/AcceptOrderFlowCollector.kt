/*
 * Forwards each UiState from the accept-order flow to the view model: successes go to the
 * accept-result handler and failures to the network-error reporter.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptOrderFlowCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        handleState(value)
    }

    suspend fun handleState(state: UiState) {
        // This runs before the branch, so every state sets the loading flag, and only Loading sets
        // it to true.
        model.setLoadingFlag(state is UiState.Loading)
        when {
            state is UiState.Success -> model.handleAcceptResult(state.data as AcceptBuzzOrderEntity)
            state is UiState.Failure -> model.emitNetworkError(state.errorMessage, state.responseCode)
        }
    }
}
