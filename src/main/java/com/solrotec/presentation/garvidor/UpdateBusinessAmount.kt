/*
 * Reducer that replaces only the amount in the amount sheet data, with no validation and no change
 * to its other fields.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

class UpdateBusinessAmount(
    private val amount: String
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail = old.run {
        copy(amountBSData = amountBSData.copy(amount = amount))
    }

}
