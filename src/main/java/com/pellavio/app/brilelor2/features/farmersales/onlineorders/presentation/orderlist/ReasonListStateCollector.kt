/*
 * Stores fetched reasons in reasonList of viewModelState on success, and forwards the error
 * message and response code on failure; unlike the other collectors, it leaves the loading flag
 * untouched.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ReasonListStateCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) = handleState(value)

    private suspend fun handleState(state: UiState) {
        when (state) {
            is UiState.Success<*> ->
                // Store the fetched reasons in the screen state
                model.viewModelState.update {
                    // Type erasure leaves the List<String> cast unchecked, so element types are
                    // not verified here.
                    it.copy(reasonList = state.data as List<String>)
                }

            is UiState.Failure ->
                model.emitNetworkErrorOf(state.errorMessage, state.responseCode)

            else -> {}
        }
    }
}
