package app.entity

/**
 * The brand a scheme product is sold under.
 */
data class Brand(
    val name: String
)
