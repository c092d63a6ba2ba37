/*
 * Reducer that asks the view model to cancel the given booking order, then returns the detail
 * state with the booking process marked as succeeded.
 */
package com.solrotec.presentation.garvidor

import app.scheme.process.Outcome
import com.solrotec.presentation.garvidor.states.GarviDorState

class CancelBookingClearStatus(
    private val viewModel: GarviDorViewModel,
    private val bookingOrderId: String
) : (GarviDorState.Detail) -> GarviDorState.Detail {

    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail {
        // Gets the state from before this update, since it runs before the copy.
        viewModel.cancelBookingOrder(old, bookingOrderId)
        return viewModel.run {
            old.copy(
                bookingProcess = Outcome.Finished.Succeeded
            )
        }
    }
}
