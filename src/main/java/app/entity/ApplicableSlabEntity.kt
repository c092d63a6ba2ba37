/*
 * Carries an applicable slab's optional amount and id plus a previous booking amount.
 */
package app.entity

data class ApplicableSlabEntity(
    val amount: String?,
    val slabId: String?,
    val prevBookingAmount: Double
)
