/*
 * Reducer that sets the booking process to Pending.Retrying and leaves all other detail fields
 * unchanged.
 */
package com.solrotec.presentation.garvidor

import app.scheme.process.Outcome
import com.solrotec.presentation.garvidor.states.GarviDorState

object SetCreateFailureStatus : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail {
        return old.copy(
            bookingProcess = Outcome.Pending.Retrying
        )
    }
}
