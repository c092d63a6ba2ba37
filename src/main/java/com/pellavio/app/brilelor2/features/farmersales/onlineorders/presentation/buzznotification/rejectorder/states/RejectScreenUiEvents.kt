/*
 * Lists the one-off events the reject screen reacts to: payment failure, rejection, acceptance
 * results, showing a sheet, and starting payment.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.rejectorder.states

sealed interface RejectScreenUiEvents {
    object OnOrderPaymentFailed: RejectScreenUiEvents
    object OnOrderRejected: RejectScreenUiEvents
    data class OnOrderAccepted(
        val soCreated: Boolean
    ) : RejectScreenUiEvents
    data class OnAcceptOrderError(
        val msg: String?
    ) : RejectScreenUiEvents
    /**
     * Wraps a RejectOrderSheetState so the screen knows which sheet to open.
     */
    data class ShowRejectionBottomSheet(
        val sheetState: RejectOrderSheetState
    ) : RejectScreenUiEvents
    data class OnStartPaymentFlow(
        val payableAmount: String
    ) : RejectScreenUiEvents

}
