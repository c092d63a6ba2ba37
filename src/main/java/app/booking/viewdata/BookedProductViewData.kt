/*
 * Display values for one booked product; the image may be null, and quantity visibility is a
 * separate flag.
 */
package app.booking.viewdata

data class BookedProductViewData(
    val id: String,
    val brand: Brand,
    val name: String,
    val image: String?,
    val qty: Int,
    val isQtyVisible: Boolean
)
