/*
 * Keeps the farmer footfall screen's state and turns it into FarmerCountUiState field by field.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state

import uitext.UiText

internal data class FarmerCountModelState(
    val isLoading: Boolean = false,
    val errorMessage: UiText = UiText.PlainText(""),
    val filterByTimeMap: Map<Int, String> = emptyMap(),
    val filterSelected: Int = 7,
    val fromDate: String? = null,
    val toDate: String? = null,
    val filterSelectedText: String = "",
    val timeFilterModalVisible: Boolean = false,
    val farmerCountStateData: List<FarmerCountStateData>? = null
) {
    /**
     * Copies each field one to one, and only the names differ: filterByTimeMap becomes
     * timeFilterMap and timeFilterModalVisible becomes filterModalVisible. A field added to this
     * class also needs passing here to reach the UI state.
     */
    fun toUiState(): FarmerCountUiState {
        return FarmerCountUiState(
            isLoading = isLoading,
            errorMessage = errorMessage,
            timeFilterMap = filterByTimeMap,
            filterSelected = filterSelected,
            fromDate = fromDate,
            toDate = toDate,
            filterSelectedText = filterSelectedText,
            filterModalVisible = timeFilterModalVisible,
            farmerCountStateData = farmerCountStateData
        )
    }
}
