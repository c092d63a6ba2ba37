/*
 * Product display fields; the quantity to book defaults to empty and the tooltip to hidden.
 */
package app.booking.viewdata

data class ProductViewData(
    val id: String,
    val brand: Brand,
    val name: String,
    val image: String?,
    val qtyToBook: String = "",
    val showToolTip: Boolean = false,
)
