package listeners

/**
 * What the farmer sale filter asks of its screen.
 */
interface FarmerSaleListener {
    fun close()

    fun onFilterChanged(filter: String)
}
