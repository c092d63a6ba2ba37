/*
 * Presents a GarviDorState flow as a DetailScreenState flow by routing upstream values through a
 * GarviDorMapCollector bound to the given view model.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.DetailScreenState
import com.solrotec.presentation.garvidor.states.GarviDorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GarviDorMapFlow(
	private val upstream: Flow<GarviDorState>,
    private val viewModel: GarviDorViewModel
) : Flow<DetailScreenState> {
    override suspend fun collect(collector: FlowCollector<DetailScreenState>) {
        // Each downstream collection starts its own upstream collection with a new mapping
        // collector.
        upstream.collect(GarviDorMapCollector(collector, viewModel))
    }
}
