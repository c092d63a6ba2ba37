/*
 * Builds a state update that replaces only the quantity summary with a zero-quantity state, taking
 * the unit of measure from the view data given at construction rather than from the incoming
 * state.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.TotalQtyDetail
import com.solrotec.presentation.garvidor.states.QtyState
import com.solrotec.presentation.garvidor.states.GarviDorState

class ShowBookNowDetailForZeroUpdate(
    private val garviDorViewData: GarviDorViewData,
    private val totalBookingDetail: QtyState.ZeroQty
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        return v.copy(
            totalQtyDetail = TotalQtyDetail(garviDorViewData.uom, totalBookingDetail)
        )
    }
}
