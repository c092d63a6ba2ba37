/*
 * Maps order-accept request states onto the view model: loading toggles the loading flag, success
 * passes the result entity to handleCheckSoCreation, and failure forwards the error message and
 * response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderAcceptStateCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) = handleState(value)

    private suspend fun handleState(state: UiState) {
        model.setLoadingFlag(state is UiState.Loading<*>)
        // The success payload is cast without a check, so data of any other type throws
        // ClassCastException.
        when (state) {
            is UiState.Success<*> ->
                model.handleCheckSoCreation(state.data as RejectBuzzOrderEntity)

            is UiState.Failure ->
                model.emitNetworkErrorOf(state.errorMessage, state.responseCode)

            else -> {}
        }
    }
}
