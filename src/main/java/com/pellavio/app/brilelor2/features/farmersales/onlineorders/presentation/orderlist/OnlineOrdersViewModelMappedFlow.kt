/*
 * Presents a Flow of OrderListViewModelState as a Flow of OrderListUiState without buffering:
 * collecting it collects the upstream and maps each value through
 * OnlineOrdersViewModelMapCollector.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListViewModelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineOrdersViewModelMappedFlow(private val upstream: Flow<OrderListViewModelState>) : Flow<OrderListUiState> {
    override suspend fun collect(collector: FlowCollector<OrderListUiState>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(OnlineOrdersViewModelMapCollector(collector))
    }
}
