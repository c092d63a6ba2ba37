/*
 * Builds a state update from a successful applicable-slab response, storing the eligible slab id
 * and filling the amount sheet's cashback threshold, total booking amount and confirm flag.
 */
package com.solrotec.presentation.garvidor

import app.entity.ApplicableSlabEntity
import app.booking.viewdata.SlabViewData
import com.solrotec.presentation.extensions.formatWholeOrDecimal
import com.solrotec.presentation.garvidor.states.GarviDorState
import formatter.parseAmount
import result.ApiResult

class UpdateAmountBSDataUpdate(
    private val result: ApiResult.Success,
    private val eligibleSlab: SlabViewData?
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        // The as cast throws ClassCastException if the success payload is not an
        // ApplicableSlabEntity.
        val applicableSlab = result.data as ApplicableSlabEntity
        // The threshold is the previous booking amount plus the amount currently entered in the
        // sheet; for example, 5000 previously booked plus 2000 entered gives 7000.
        val maxAmount =
            (applicableSlab.prevBookingAmount + v.amountBSData.amount.parseAmount()).toString()
        return v.copy(
            applicableSlabId = eligibleSlab?.id,
            amountBSData = v.amountBSData.copy(
                minAmountForCashback = maxAmount.formatWholeOrDecimal(),
                totalBookingAmount = eligibleSlab?.discountValue ?: "",
                enableConfirm = eligibleSlab?.id?.isNotEmpty() == true
            )
        )
    }
}
