/*
 * Builds a state update that toggles the cancel-booking dialog and records the booking id it
 * targets, storing that id on both open and close.
 */
package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

class ToggleCancelBookingDialogUpdate(
	private val bookingOrderId: String,
    private val viewModel: GarviDorViewModel
) : (GarviDorState.Detail) -> GarviDorState.Detail {
	override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
		val value = v.copy(
			showCancelBookingDialog = v.showCancelBookingDialog.not(),
			selectedBookingIdToCancel = bookingOrderId
		)

		// Pending-payment tracking runs only when this call opens the dialog, and it receives the
		// already updated state.
		if (value.showCancelBookingDialog) {
			viewModel.findPendingPaymentAndTrack(value, bookingOrderId)
		}

		return value
	}
}
