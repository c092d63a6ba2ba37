/*
 * Models each stage of a scheme's detail screen as a closed set of immutable values, one nested
 * data class per stage. Every stage passes its scheme name and formatted benefit pass date up to
 * the base class, so code holding only an AbsDetailState can read both without checking which
 * stage it has.
 */
package com.solrotec.presentation.garvidor.states

import app.booking.viewdata.BookMoreNudgeViewData
import app.booking.viewdata.OrderingProgressViewData
import app.booking.viewdata.OutstandingData
import app.booking.viewdata.GarviDorViewData
import app.booking.viewdata.SchemeDropDownViewData
import app.booking.viewdata.TotalQtyDetail
import app.scheme.process.AmountBottomSheetData
import app.scheme.process.Outcome

/**
 * Being sealed, a when expression over its subclasses can be exhaustive without an else branch, so
 * adding a stage makes such expressions fail to compile until they handle it.
 */
sealed class AbsDetailState(
    val schemeName: String,
    val creditNoteDate: String
) {

    sealed class GarviDorState(
        schemeName: String,
        creditNoteDate: String
    ) : AbsDetailState(schemeName, creditNoteDate)
    {

        /**
         * Both base fields are computed from schemeData in the supertype call rather than declared
         * in the constructor, so they stay out of equals, hashCode, toString and componentN, and
         * copy recomputes them from the copy's schemeData.
         */
        data class PreBooking(
            val schemeData: GarviDorViewData,
            val bannerBookingStartDateFormatted: String,
            val bookingWindowDateFormatted: String,
            val orderingWindowDateFormatted: String,
        ) : GarviDorState(schemeData.name, formatDisplayDate(schemeData.benefitPassDate)) {}

        /**
         * The selection, outstanding, process outcome and nudge values are nullable and may each
         * be absent in this stage, while bottomSheetData and amountBSData must always be supplied.
         */
        data class Booking(
            val schemeData: GarviDorViewData,
            val bookingWindowDateFormatted: String,
            val orderingWindowDateFormatted: String,
            val selectedSlabId: String?,
            val totalQtyDetail: TotalQtyDetail,
            val bottomSheetData: DetailItemState,
            val outStanding: OutstandingData?,
            val bookingProcessData: Outcome?,
            val isBookingWindowOpen: Boolean,
            val selectedBooking: SchemeDropDownViewData?,
            val bookMoreNudge: BookMoreNudgeViewData?,
            val amountBSData: AmountBottomSheetData,
            val bookingEndDateFormatted: String
        ) : GarviDorState(schemeData.name, formatDisplayDate(schemeData.benefitPassDate)) {}

        data class PostBooking(
            val schemeData: GarviDorViewData,
            val orderingStartDateFormatted: String,
            val bookingWindowDateFormatted: String,
            val orderingWindowDateFormatted: String,
            val selectedSlabId: String?,
            val isBookingWindowOpen: Boolean,
            val benefitPassDateFormatted: String
        ) : GarviDorState(schemeData.name, formatDisplayDate(schemeData.benefitPassDate)) {}

        data class Ordering(
            val schemeData: GarviDorViewData,
            val orderingStartDateFormatted: String,
            val orderingEndDateFormatted: String,
            val bookingWindowDateFormatted: String,
            val orderingWindowDateFormatted: String,
            val orderingProgressInfo: OrderingProgressViewData?,
            val showOrderingInfo: Boolean,
            val benefitPassDateFormatted: String,
            val productIds: String,
        ) : GarviDorState(schemeData.name, formatDisplayDate(schemeData.benefitPassDate))

        /**
         * Keeps Ordering's date and product fields but drops the progress info and its visibility
         * flag.
         */
        data class PostOrdering(
            val schemeData: GarviDorViewData,
            val orderingStartDateFormatted: String,
            val orderingEndDateFormatted: String,
            val bookingWindowDateFormatted: String,
            val orderingWindowDateFormatted: String,
            val benefitPassDateFormatted: String,
            val productIds: String
        ) : GarviDorState(schemeData.name, formatDisplayDate(schemeData.benefitPassDate))
    }

}
