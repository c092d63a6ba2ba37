/*
 * Handles the order-stats UiState stream by setting the loading flag from each state. On success
 * it stores the business-loss amount, formatted as rupees, in the shared view-model state, and it
 * reports failures as network errors.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity
import com.pellavio.app.brilelor2.model.UiState
import formatting.formatRupeeAmount
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OrderStatsFlowCollector(
    private val model: OnlineOrdersViewModel,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        handleState(value)
    }

    suspend fun handleState(state: UiState) {
        model.setLoadingFlag(state is UiState.Loading)
        when {
            state is UiState.Success -> {
                model.viewModelState.update {
                    it.copy(
                        businessLossAmount = (state.data as OrderStatsEntity).businessLossAmount?.let {
                            formatRupeeAmount(
                                it
                            )
                        }
                    )
                }
            }

            state is UiState.Failure -> model.emitNetworkError(state.errorMessage, state.responseCode)
        }
    }
}
