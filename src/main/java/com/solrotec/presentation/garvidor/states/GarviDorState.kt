/*
 * Holds the screen state as a sealed set of four cases: a loading marker, a detail snapshot, an
 * empty marker and an error that carries a message. Because the class is sealed, a when over it
 * can be exhaustive without an else branch. Every Detail property has a default, so a Detail can
 * be built with no arguments and then changed one field at a time through copy.
 */
package com.solrotec.presentation.garvidor.states

import app.booking.viewdata.BookingRestrictionViewData
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.PendingBookingsViewData
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.SchemeDropDownViewData
import app.booking.viewdata.TotalQtyDetail
import app.scheme.process.AmountBottomSheetData
import app.scheme.process.Outcome

sealed class GarviDorState {
    object Loading : GarviDorState()
    /**
     * The default view data is built from positional arguments of empty strings, empty lists,
     * false, 0.0 and null, with pending bookings set to an empty list, false and "0". Any change
     * to the order or count of GarviDorViewData's constructor parameters must be made here too.
     */
    data class Detail(
        val garviDorViewData: GarviDorViewData = GarviDorViewData(
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            false,
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            false,
            "",
            null,
            null,
            null,
            null,
            emptyList(),
            null,
            null,
            null,
            null,
            0.0,
            null,
            "",
            emptyList(),
            false,
            "",
            "",
            null,
            PendingBookingsViewData(
                emptyList(),
                false,
                "0"
            ),
            "",
            "",
            null,
            null,
            false,
            false,
            0.0,
            "",
            false
        ),
        val totalQtyDetail: TotalQtyDetail = TotalQtyDetail("", QtyState.ZeroQtyNoSlab("", false)),
        val bottomSheetData: DetailItemState = DetailItemState.HiddenItem,
        val outStanding: OutstandingData? = null,
        val bookingProcess: Outcome? = null,
        val selectedBooking: SchemeDropDownViewData? = null,
        val applicableSlabId: String? = null,
        val showCancelBookingDialog: Boolean = false,
        val selectedBookingIdToCancel: String? = null,
        val bookingRestrictionData: BookingRestrictionViewData? = null,
        val amountBSData: AmountBottomSheetData = AmountBottomSheetData("", "", "", "", false, false),
    ) : GarviDorState()

    object Empty : GarviDorState()
    data class Error(val msg: String) : GarviDorState()
}
