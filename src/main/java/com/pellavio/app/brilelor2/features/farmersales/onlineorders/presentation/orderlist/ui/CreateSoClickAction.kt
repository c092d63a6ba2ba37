/*
 * Turns a create-SO click into a no-argument callback that hands the current sheet state, narrowed
 * to its create-SO variant, to the ViewModel.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

/**
 * Forwards the create-SO click to the ViewModel:
 * - viewModel.onCreateSoClicked(acceptOrderSheetState as AcceptOrderSheetState.CreateSoSheet)
 */
class CreateSoClickAction(
    private val viewModel: OnlineOrdersViewModel,
    private val acceptOrderSheetState: AcceptOrderSheetState
) : () -> Unit {

    /**
     * The state must be CreateSoSheet when this runs; any other variant makes the cast throw
     * ClassCastException.
     */
    override fun invoke() {
        viewModel.onCreateSoClicked(createSoSheet = acceptOrderSheetState as AcceptOrderSheetState.CreateSoSheet)
    }
}
