/*
 * Builds a state update that records a slab-based quantity result, packing the added quantity,
 * slab cashback and net payable amount into TotalQtyDetail and storing the slab id. As a side
 * effect, invoking it also rewrites the view model's success dialog state.
 */
package com.solrotec.presentation.garvidor

import app.booking.viewdata.PaymentSuccessData
import app.booking.viewdata.SlabViewData
import app.booking.viewdata.TotalQtyDetail
import com.solrotec.presentation.extensions.formatRupee
import com.solrotec.presentation.garvidor.states.QtyState
import com.solrotec.presentation.garvidor.states.GarviDorState
import kotlinx.coroutines.flow.update

class ShowBookNowDetailForSlabUpdate(
    private val totalAddedQty: Int,
    private val eligibleSlab: SlabViewData,
    private val amount: String,
    private val viewModel: GarviDorViewModel,
    private val uom: String
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        // The raw amount string and its rupee-formatted form both come from the same amount, so
        // the unformatted and displayed net payable stay in step.
        val qtyAdded: QtyState = QtyState.QtyAdded.QtyAddedSlab(
            addedQty = totalAddedQty.toString(),
            slabExtraCb = eligibleSlab.discountValue,
            slabExtraCbFormatted = eligibleSlab.discountFormatted,
            netAmountWithoutFormat = amount,
            netPayable = amount.formatRupee(),
            slabNetAmountFormatted = eligibleSlab.bookingAmountRate.formatRupee()
        )
        // The whole dialog value is replaced, staging the slab's formatted discount with the
        // dialog hidden; every invoke repeats this, even if the returned state is discarded.
        viewModel.successDialogStateFlow.update {
            PaymentSuccessData(extraCashback = eligibleSlab.discountFormatted, isShowDialog = false)
        }

        return v.copy(
            totalQtyDetail = TotalQtyDetail(
                uom = uom,
                qtyAdded = qtyAdded
            ),
            applicableSlabId = eligibleSlab.id
        )
    }
}
