package com.solrotec.presentation.garvidor

import com.solrotec.presentation.garvidor.states.GarviDorState

/**
 * Flips isShowCancelDialog on the booking restriction data each time it is applied; when that data
 * is null, it stays null.
 */
object ToggleBookingRestrictedDialogUpdate : (GarviDorState.Detail) -> GarviDorState.Detail {
	override fun invoke(v: GarviDorState.Detail): GarviDorState.Detail {
		return v.copy(
			bookingRestrictionData = v.bookingRestrictionData?.copy(
				isShowCancelDialog = v.bookingRestrictionData.isShowCancelDialog.not()
			)
		)
	}
}
