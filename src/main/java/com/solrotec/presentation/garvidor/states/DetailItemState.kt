/*
 * Models one detail item as either a quantity-update view, with optional QuantityBSData defaulting
 * to null, or hidden.
 */
package com.solrotec.presentation.garvidor.states

import app.booking.viewdata.QtyUpdateData
import app.scheme.process.QuantityBSData

sealed class DetailItemState {
    data class UpdateQtyView(
        val qtyUpdateData: QtyUpdateData,
        val quantityBSData: QuantityBSData? = null,
        ) : DetailItemState()

    object HiddenItem : DetailItemState()
}
