package step

/**
 * The steps of recording a sale that the sale cart is told about.
 */
enum class SaleStep {
    Completed
}
