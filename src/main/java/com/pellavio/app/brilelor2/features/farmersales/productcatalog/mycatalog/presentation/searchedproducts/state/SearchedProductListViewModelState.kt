/*
 * Holds the searched product list's view-model state, with defaults describing a fresh screen that
 * is not loading, has no dates, no filters, no open modal and zero items.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.state

data class SearchedProductListViewModelState(
    val isLoading: Boolean = false,
    val fromDate: String? = null,
    val toDate: String? = null,
    val timeFilterMap: Map<Int, String> = emptyMap(),
    val filterSelected: Int = -1,
    val filterModalVisible: Boolean = false,
    val totalItemCount: Int = 0,
) {
    /**
     * Copies each field as-is with no mapping, so a field added here must also be added to
     * SearchedProductListUiState and to this call.
     */
    fun toUiState() = SearchedProductListUiState(
        isLoading = isLoading,
        fromDate = fromDate,
        toDate = toDate,
        timeFilterMap = timeFilterMap,
        filterSelected = filterSelected,
        filterModalVisible = filterModalVisible,
        totalItemCount = totalItemCount,
    )
}
