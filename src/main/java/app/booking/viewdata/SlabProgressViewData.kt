/*
 * Slab bar data: float width and progress, plus rate, discount and unit text.
 */
package app.booking.viewdata

data class SlabProgressViewData(
    val id: String,
    val totalSlabWidth: Float,
    val slabProgress: Float,
    val bookingAmountRate:String,
    val discountValue:String,
    val uom:String,
    )
