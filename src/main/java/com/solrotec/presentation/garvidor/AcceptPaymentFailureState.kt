package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

/**
 * Used where a state callback is needed; invoking it has no effect.
 */
object AcceptPaymentFailureState : (GarviDorState) -> Unit {
    // The resulting state needs no handling here.
    override fun invoke(state: GarviDorState) {
    }

}
