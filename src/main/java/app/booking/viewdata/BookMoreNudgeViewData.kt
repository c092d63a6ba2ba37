/*
 * Preformatted cashback texts and the remaining quantity, with and without unit, needed for the
 * next slab.
 */
package app.booking.viewdata

data class BookMoreNudgeViewData(
    val currentCashback: String,
    val nextCashBack: String,
    val qtyToReachNextSlab: String,
    val isLastSlab: Boolean,
    val qtyToReachNextSlabWithUom: String
)
