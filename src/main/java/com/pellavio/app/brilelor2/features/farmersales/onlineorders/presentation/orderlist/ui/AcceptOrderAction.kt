package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel

/**
 * Accepts the order:
 * - viewModel.acceptOrder((acceptOrderSheetState as AcceptOrderSheetState.SettlementMethodSheet).canCreateSo)
 */
class AcceptOrderAction(
    private val viewModel: OnlineOrdersViewModel,
    private val acceptOrderSheetState: AcceptOrderSheetState
) : () -> Unit {

    override fun invoke() {
        // The sheet state must be SettlementMethodSheet, or the cast throws. Its canCreateSo flag
        // is passed on as createSo.
        viewModel.acceptOrder(
            createSo = (acceptOrderSheetState as AcceptOrderSheetState.SettlementMethodSheet).canCreateSo
        )
    }
}
