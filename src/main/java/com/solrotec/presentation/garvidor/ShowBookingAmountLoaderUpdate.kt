/*
 * Builds a state update that sets just the amount bottom sheet's loading flag, leaving every other
 * field of the detail state unchanged.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

class ShowBookingAmountLoaderUpdate(
    private val showLoader: Boolean
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        return v.copy(
            amountBSData = v.amountBSData.copy(
                isLoading = showLoader
            )
        )
    }
}
