/*
 * Holds the address search query, loading flag, result list, bottom-sheet visibility and
 * completion fraction.
 */
package app.farmer.state

data class AddressListState(
    val queryText: String = "",
    val isLoading: Boolean = false,
    val addressList: List<Address> = emptyList(),
    val showBottomSheet: Boolean = false,
    val completePercentage: Float = 0f
)
