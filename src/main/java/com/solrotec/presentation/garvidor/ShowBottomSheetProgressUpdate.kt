/*
 * Builds a state update that moves both bottom sheets into or out of loading together. While
 * loading, confirm is disabled, and it is re-enabled when loading ends.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.DetailItemState
import com.solrotec.presentation.garvidor.states.GarviDorState

class ShowBottomSheetProgressUpdate(
    private val isLoading: Boolean
) : (GarviDorState.Detail) -> GarviDorState.Detail {
    override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
        val detailItemState = v.bottomSheetData
        return v.copy(
            bottomSheetData = if (detailItemState is DetailItemState.UpdateQtyView) {
                detailItemState.copy(
                    qtyUpdateData = detailItemState.qtyUpdateData.copy(
                        enableConfirm = isLoading.not(),
                        isLoading = isLoading
                    )
                )
            } else {
                detailItemState
            },
            amountBSData = v.amountBSData.copy(
                enableConfirm = isLoading.not(),
                isLoading = isLoading
            )
        )
    }
}
