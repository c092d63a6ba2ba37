package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

/**
 * Serves as a state callback placeholder; the given state is ignored.
 */
object AcceptPaymentSuccessState : (GarviDorState) -> Unit {
    // The resulting state needs no handling here.
    override fun invoke(state: GarviDorState) {
    }

}
