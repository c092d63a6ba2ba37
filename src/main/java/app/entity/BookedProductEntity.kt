/*
 * A booked product with its brand, name, optional image and booked quantity.
 */
package app.entity

data class BookedProductEntity (
    val id: String,
    val brand: Brand,
    val name: String,
    val image: String?,
    val qty: Int
)
