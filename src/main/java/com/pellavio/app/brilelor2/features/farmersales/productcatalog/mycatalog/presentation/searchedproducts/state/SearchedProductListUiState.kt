/*
 * Read-only snapshot of the searched product list screen that the UI renders, mirroring the
 * view-model state field for field.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.state

data class SearchedProductListUiState(
    val isLoading: Boolean,
    val fromDate: String?,
    val toDate: String?,
    val timeFilterMap: Map<Int, String>,
    val filterSelected: Int,
    val filterModalVisible: Boolean,
    val totalItemCount: Int
)
