/*
 * Slab range by a min key and an optional max key; the booked amount is null unless supplied.
 */
package app.booking.viewdata

data class SlabViewData(
    val id: String,
    val minKey: String,
    val maxKey: String?,
    val bookingAmountRate: String,
    val discountValue: String,
    val discountFormatted:String,
    val bookedAmount:Double?=null
)
