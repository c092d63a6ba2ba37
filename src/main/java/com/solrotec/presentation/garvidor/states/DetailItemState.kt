package com.solrotec.presentation.garvidor.states

import app.booking.viewdata.QtyUpdateData
import app.scheme.process.QuantityBottomSheetData

/**
 * The bottom sheet data of UpdateQtyView defaults to null when not supplied.
 */
sealed class DetailItemState {
    data class UpdateQtyView(
        val qtyUpdateData: QtyUpdateData,
        val quantityBSData: QuantityBottomSheetData? = null,
        ) : DetailItemState()

    object HiddenItem : DetailItemState()
}
