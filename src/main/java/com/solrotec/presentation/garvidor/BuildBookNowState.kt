/*
 * Reducer that opens the quantity-update view for one product, seeding it with a copy of the
 * product, its quantity to book and the first slab's minimum key, with both call flags set to
 * false.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.ProductViewData
import app.booking.viewdata.QtyUpdateData
import com.solrotec.presentation.garvidor.states.DetailItemState
import com.solrotec.presentation.garvidor.states.GarviDorState

class BuildBookNowState(
    private val product: ProductViewData,
    private val oldValue: GarviDorState.Detail,
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail = old.run {
        // The slab key is read from the constructor's oldValue rather than the invoked state, and
        // falls back when there are no slabs.
        val qtyUpdateData = QtyUpdateData(
            product = product.copy(),
            qtyToBook = product.qtyToBook,
            isQtyUICalled = false,
            isFromInitOrders = false,
            selectedSlabKey = oldValue.garviDorViewData.slabs.firstOrNull()?.minKey ?: ""
        )
        copy(selectedBooking = DetailItemState.UpdateQtyView(qtyUpdateData))
    }
}
