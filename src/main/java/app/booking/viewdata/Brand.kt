package app.booking.viewdata

/**
 * The brand a scheme product is shown under.
 */
data class Brand(
    val name: String
)
