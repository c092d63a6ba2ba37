package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

/**
 * Stands in where a state callback is required; it does nothing.
 */
object AcceptOrderNowState : (GarviDorState) -> Unit {
    // The resulting state needs no handling here.
    override fun invoke(state: GarviDorState) {
    }

}
