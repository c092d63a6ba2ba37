/*
 * Maps reject-order request states onto the view model: loading toggles the loading flag, success
 * hands the entity to emitRejectResult, and failure forwards the error message and response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * isPaymentFailed is fixed for each collector and is passed unchanged with every success result.
 */
internal class RejectOrderStateCollector(
    private val model: OnlineOrdersViewModel,
    private val isPaymentFailed: Boolean,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) = handleState(value)

    private suspend fun handleState(state: UiState) {
        model.setLoadingFlag(state is UiState.Loading<*>)
        when (state) {
            is UiState.Success<*> ->
                model.emitRejectResult(state.data as RejectBuzzOrderEntity, isPaymentFailed)

            is UiState.Failure ->
                model.emitNetworkErrorOf(state.errorMessage, state.responseCode)

            else -> {}
        }
    }
}
