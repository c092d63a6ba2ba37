/*
 * Holds one slab's keys and rates; maxKey may be null, and only bookedAmount is numeric.
 */
package app.entity

data class SlabEntity(
    val id: String,
    val minKey: String,
    val maxKey: String?,
    val bookingAmountRate: String?,
    val discountValue: String?,
    val bookedQty: String?,
    val bookedAmount: Double?
)
