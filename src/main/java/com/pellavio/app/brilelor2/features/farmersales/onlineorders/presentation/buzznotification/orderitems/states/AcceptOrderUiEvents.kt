/*
 * Events the accept-order logic sends to the UI, each carrying only the data its reaction needs,
 * such as a sheet state or amount.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states

sealed interface AcceptOrderUiEvents {
    data class ShowBottomSheet(val sheetState: AcceptOrderSheetState) : AcceptOrderUiEvents
    /**
     * msg may be null.
     */
    data class OnAcceptOrderError(val msg: String?) : AcceptOrderUiEvents
    data class OnOrderAccepted(val soCreated: Boolean) : AcceptOrderUiEvents
    object OnOrderRejected: AcceptOrderUiEvents
    object OnOrderPaymentFailed: AcceptOrderUiEvents
    data class OnStartPaymentFlow(val payableAmount: String) : AcceptOrderUiEvents
}
