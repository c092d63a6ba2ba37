/*
 * Converts each GarviDorState it receives into a DetailScreenState and passes it to the wrapped
 * downstream collector.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.DetailScreenState
import com.solrotec.presentation.garvidor.states.GarviDorState
import com.solrotec.presentation.garvidor.states.toDetailScreenState
import kotlinx.coroutines.flow.FlowCollector

class GarviDorMapCollector(private val collector: FlowCollector<DetailScreenState>, private val viewModel: GarviDorViewModel) : FlowCollector<GarviDorState> {
	override suspend fun emit(value: GarviDorState) {
		// Booking status and detail data are read from the view model on every emission, so each
		// conversion uses the values current at that moment.
		val detailState = value.toDetailScreenState(viewModel.getBookingStatus(), viewModel.getDetailData())
		collector.emit(detailState)
	}
}
