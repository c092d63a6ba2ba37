/*
 * Reacts to each UiState of an order status update: it sets the view model's loading flag, then
 * either notifies the model of the updated order on success or reports the failure's message and
 * response code.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStatusUpdateCollector(private val model: OnlineOrdersViewModel, private val status: String) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) = handleState(value)

    suspend fun handleState(state: UiState) {
        // This runs for every state, so the flag is cleared as soon as any non-Loading state
        // arrives.
        OnlineOrdersViewModel.setLoadingFlag(model, state is UiState.Loading)
        when (state) {
            is UiState.Success -> {
                OnlineOrdersViewModel.notifyOrderStatusUpdated(
                    model, status, state.data as OnlineOrderViewData
                )
            }

            is UiState.Failure -> {
                OnlineOrdersViewModel.emitNetworkErrorOf(
                    model, state.errorMessage, state.responseCode
                )
            }

            else -> {}
        }
    }
}
