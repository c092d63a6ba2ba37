/*
 * Describes one dropdown choice, linking a quantity and booking figures to a slab id.
 */
package app.entity

data class SchemeDropDownEntity(
    val label: String,
    val quantity: String,
    val bookingAmount: String,
    val bookingAmountRate: String,
    val slabId: String,
    val discountRate: String
)
