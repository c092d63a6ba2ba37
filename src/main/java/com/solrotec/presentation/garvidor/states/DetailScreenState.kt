/*
 * Lists what the detail screen can show: loading, idle, an error message, or a Detail that wraps
 * the per-status AbsDetailState with dialog and restriction data.
 */
package com.solrotec.presentation.garvidor.states

import app.booking.viewdata.BookingRestrictionViewData

sealed class DetailScreenState {
    object LoadingState : DetailScreenState()
    object IdleState : DetailScreenState()
    data class Error(val msg: String) : DetailScreenState()
    /**
     * slabType is copied from garviDorViewData.slabType when toDetailScreenState builds this
     * state.
     */
    data class Detail(
        val detail: AbsDetailState,
        val showCancelBookingDialog: Boolean,
        val bookingRestrictionData: BookingRestrictionViewData?,
        val slabType: String
    ) : DetailScreenState()
}
