/*
 * Builds a state update that stores the aged outstanding amount in the detail state along with a
 * rupee-formatted display string.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.OutstandingData
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.states.GarviDorState
import java.math.BigDecimal

class ShowOutstandingUpdate(
    private val agedOutstanding: BigDecimal
) : (GarviDorState.Detail) -> GarviDorState.Detail {

    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        return v.copy(
            outStanding = OutstandingData(
                amount = agedOutstanding,
                amountInFormat = agedOutstanding.toString().formatRupee()
            )
        )
    }
}
