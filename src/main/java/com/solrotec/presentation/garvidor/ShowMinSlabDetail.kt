/*
 * Reducer that shows how much quantity has been added and how much more is needed to reach the
 * given slab's minimum, storing both with the unit as the detail's total quantity info.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.SlabViewData
import app.booking.viewdata.TotalQtyDetail
import com.solrotec.presentation.extensions.orZero
import com.solrotec.presentation.garvidor.states.QtyState
import com.solrotec.presentation.garvidor.states.GarviDorState

class ShowMinSlabDetail(
    private val totalAddedQty: Int,
    private val slab: SlabViewData,
    private val uom: String
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    /**
     * With minKey "10" and 4 added, addedQty is "4" and requiredQty is "6"; adding more than the
     * minimum gives a negative count.
     */
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail = old.run {
        // Quantity still missing to reach the slab's minimum
        val qtyState = QtyState.QtyAdded.QtyAddedNoSlab(
            addedQty = totalAddedQty.toString(),
            requiredQty = (slab.minKey.toIntOrNull().orZero() - totalAddedQty).toString()
        )
        val totalQtyDetail = TotalQtyDetail(uom, qtyState)
        copy(totalQtyDetail = totalQtyDetail)
    }
}
