/*
 * Reducer that stores the typed amount in the amount sheet and blanks the confirm, cashback and
 * total fields when the amount is not a valid booking amount.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

class CollectBusinessAmountUpdate(
    private val viewModel: GarviDorViewModel,
    private val amount: String
) : (GarviDorState.Detail) -> GarviDorState.Detail {

    override fun invoke(old: GarviDorState.Detail): GarviDorState.Detail = viewModel.run {
        val isValid = isValidBookingAmount(amount, old.garviDorViewData)
        val oldAmountViewData = old.amountBSData
        // The reset on the view model runs only for valid amounts, before the new state is built.
        if (isValid) resetBusinessAmount(amount)

        // isLoading always ends up false, whether or not the amount is valid.
        old.copy(
            amountBSData = oldAmountViewData.copy(
                amount = amount,
                enableConfirm = if (isValid) oldAmountViewData.enableConfirm else false,
                cashbackPercent = if (isValid) oldAmountViewData.cashbackPercent else "",
                totalBookingAmount = if (isValid) oldAmountViewData.totalBookingAmount else "",
                isLoading = false
            )
        )
    }

}
