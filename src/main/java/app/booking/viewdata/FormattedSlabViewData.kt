/*
 * One slab row ready for display: most values are preformatted strings, but bookedAmount stays a
 * raw Double.
 */
package app.booking.viewdata

data class FormattedSlabViewData(
    val id: String,
    val slab: String?,
    val lastSlab: String?,
    val discount: String,
    val bookingAmount: String,
    val isSelected: Boolean,
    val bookedQty: String,
    val bookedAmount: Double
)
