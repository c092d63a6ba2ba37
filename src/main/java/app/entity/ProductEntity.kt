/*
 * Product identity with its brand and name, and an image that may be null.
 */
package app.entity

data class ProductEntity(
    val id: String,
    val brand: Brand,
    val name: String,
    val image: String?
)
