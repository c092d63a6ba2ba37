/*
 * Read-only view of search: loading flag, query text and no-records flag.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class SearchFarmerListUIState(
    val isLoading: Boolean,
    val searchText: String,
    val showNoRecords: Boolean,
)
