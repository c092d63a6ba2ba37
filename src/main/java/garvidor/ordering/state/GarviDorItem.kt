/*
 * Models the detail screen's content as a sealed hierarchy in which each ordering variant passes
 * schemeData.name up as schemeName, so callers can read the name without matching on the variant.
 * The pre-ordering, ordering and post-ordering items carry the same raw scheme data and the same
 * preformatted dates and period. Only Ordering adds the progress info from the slab use case and a
 * flag for showing it.
 */
package garvidor.ordering.state

import app.booking.viewdata.OrderingProgressViewData
import app.booking.viewdata.TbsGarviDorViewData

/**
 * Representation of a scheme detail.
 * Every variant exposes [schemeName].
 */
sealed class GarviDorItem(val schemeName: String) {

    // -----------------------------
    // ORDERING MODULE
    // -----------------------------
    sealed class OrderingItem(schemeName: String) : GarviDorItem(schemeName) {

        data class PreOrdering(
            val schemeData: TbsGarviDorViewData,
            val orderingStartDateFormatted: String,
            val orderingEndDateFormatted: String,
            val benefitPassDateFormatted: String,
            val orderingPeriod: String
        ) : OrderingItem(schemeData.name)

        /**
         * orderingProgressInfo is nullable, so screens must handle a missing value, and
         * showOrderingInfo is true only when delivered plus to-be-delivered is above zero.
         */
        data class Ordering(
            val schemeData: TbsGarviDorViewData,
            val orderingProgressInfo: OrderingProgressViewData?,
            val orderingStartDateFormatted: String,
            val orderingEndDateFormatted: String,
            val benefitPassDateFormatted: String,
            val orderingPeriod: String,
            val showOrderingInfo: Boolean,

        ) : OrderingItem(schemeData.name)

        data class PostOrdering(
            val schemeData: TbsGarviDorViewData,
            val orderingStartDateFormatted: String,
            val orderingEndDateFormatted: String,
            val benefitPassDateFormatted: String,
            val orderingPeriod: String
        ) : OrderingItem(schemeData.name)
    }

}
