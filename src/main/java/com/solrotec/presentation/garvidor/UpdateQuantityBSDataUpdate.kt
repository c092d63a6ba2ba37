/*
 * Builds a state update from an applicable-slab entity and the newly booked quantity,
 * recalculating the quantity bottom sheet's booking amount, eligible amount, net payable text and
 * total quantity. It only acts when the bottom sheet shows the quantity-update view; otherwise the
 * state comes back with the same bottom sheet data.
 */
package com.solrotec.presentation.garvidor

import app.entity.ApplicableSlabEntity
import app.scheme.process.QuantityBSData
import com.solrotec.presentation.extensions.formatAmount
import com.solrotec.presentation.extensions.toIntOrZero
import com.solrotec.presentation.garvidor.states.DetailItemState
import com.solrotec.presentation.garvidor.states.GarviDorState
import formatter.parseAmount

class UpdateQuantityBSDataUpdate(
    private val totalBookedQty: Int,
    private val data: ApplicableSlabEntity
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(it: GarviDorState.Detail): GarviDorState.Detail {
        val detailItemState = it.bottomSheetData
        return it.copy(
            bottomSheetData = if (detailItemState is DetailItemState.UpdateQtyView
            ) {


                // The already booked quantity is text; toIntOrNull yields null for missing or
                // non-numeric values before toIntOrZero. For example, 10 new plus "5" booked gives
                // 15.
                val tempTotalQty =
                    totalBookedQty + it.garviDorViewData.bookedQuantity?.toIntOrNull()
                        .toIntOrZero()
                // Net payable text comes from the view data slab whose id matches the entity's
                // slabId; with no match it is empty.
                val immediatelySlab =
                    it.garviDorViewData.slabs.find { slab -> slab.id == data.slabId }
                // Eligible amount is the previous booking amount plus this booking's parsed
                // amount, shown with formatAmount.
                val tempAmount = data.prevBookingAmount + data.amount.parseAmount()

                val bottomSheetData = QuantityBSData(
                    bookingAmount = data.amount ?: "",
                    eligibleAmount = tempAmount.formatAmount(),
                    netPayable = immediatelySlab?.discountFormatted ?: "",
                    totalQty = tempTotalQty.toString(),

                    )
                // The existing qtyUpdateData is carried over unchanged, so the loading and confirm
                // flags set by ShowBottomSheetProgressUpdate survive this update.
                DetailItemState.UpdateQtyView(
                    qtyUpdateData = detailItemState.qtyUpdateData,
                    bottomSheetData = bottomSheetData
                )
            } else {
                detailItemState
            }
        )
    }
}
