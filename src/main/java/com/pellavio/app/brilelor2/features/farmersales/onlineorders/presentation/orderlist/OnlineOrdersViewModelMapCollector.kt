/*
 * Wraps a downstream collector so that each OrderListViewModelState it receives is converted with
 * toUiState and passed on as an OrderListUiState, one value at a time in arrival order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListViewModelState
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineOrdersViewModelMapCollector(private val downstream: FlowCollector<OrderListUiState>) : FlowCollector<OrderListViewModelState> {
    override suspend fun emit(value: OrderListViewModelState) {
        downstream.emit(value.toUiState())
    }
}
