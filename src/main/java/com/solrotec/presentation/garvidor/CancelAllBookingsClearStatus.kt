/*
 * Reducer that marks the booking process as finished and succeeded, leaving every other detail
 * field as it was.
 */
package com.solrotec.presentation.garvidor

import app.scheme.process.Outcome
import com.solrotec.presentation.garvidor.states.GarviDorState

object CancelAllBookingsClearStatus :
    (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail {
        return old.copy(
            bookingProcess = Outcome.Finished.Succeeded
        )
    }

}
