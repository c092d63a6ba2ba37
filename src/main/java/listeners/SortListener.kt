package listeners

/**
 * The sort choice made in the farmer filter dialog.
 */
interface SortListener {
    fun onSortSelected(sortType: String)

    fun close()
}
