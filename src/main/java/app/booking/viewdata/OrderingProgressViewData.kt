/*
 * Progress toward ordering slabs: per-slab entries, the remaining value with its unit, discount
 * text and display flags.
 */
package app.booking.viewdata

data class OrderingProgressViewData(
    val orderingProgressList: List<SlabProgressViewData>,
    val isLastSlab: Boolean,
    val valueToReachNextSlab: String,
    val uom: String,
    val discount: String,
    val anySlabReached: Boolean,
    val showTextNudge: Boolean
)
