/*
 * Product name with an image that may be null.
 */
package app.payment.viewdata

data class ProductViewData(
    val image: String?,
    val name: String
)
