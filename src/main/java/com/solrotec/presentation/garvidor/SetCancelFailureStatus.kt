/*
 * Reducer that sets the booking process to Finished.Skipped and leaves all other detail fields
 * unchanged.
 */
package com.solrotec.presentation.garvidor

import app.scheme.process.Outcome
import com.solrotec.presentation.garvidor.states.GarviDorState

object SetCancelFailureStatus : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail {
        return old.copy(
            bookingProcess = Outcome.Finished.Skipped
        )
    }
}
