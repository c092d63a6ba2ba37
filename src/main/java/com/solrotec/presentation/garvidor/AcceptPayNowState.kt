package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

/**
 * Used where a state callback is needed; the argument is dropped.
 */
object AcceptPayNowState : (GarviDorState) -> Unit {
    // The resulting state needs no handling here.
    override fun invoke(state: GarviDorState) {
    }

}
