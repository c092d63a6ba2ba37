/*
 * Holds the full search state, with defaults describing an idle empty search; toUiState narrows it
 * to what the screen shows.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class SearchFarmerListVMState(
    val isLoading: Boolean = false,
    val searchText: String = "",
    val applicationId: String = "",
    val showNoRecords: Boolean = false,
    val searchTooShort: Boolean = false,
) {
    /**
     * Copies three fields only, so applicationId and searchTooShort never reach the UI state.
     */
    fun toUiState(): SearchFarmerListUIState {
        return SearchFarmerListUIState(
            isLoading = isLoading,
            searchText = searchText,
            showNoRecords = showNoRecords,
        )
    }
}
