/*
 * An immutable view model for one product line holding its id, image, name and quantity.
 */
package app.orderhistory.viewdata

data class ProductViewData(
    val id: Int,
    val image: String,
    val name: String,
    val qty: Int
)
