/*
 * Holds the total-sale screen's view-model state as one immutable data class, covering loading,
 * errors, filter maps and selections, date range, modal visibility, PDF download progress and sale
 * data, and turns it into the UI state the view renders.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.state

import uitext.UiText

data class TotalSaleViewModelState(
    val isLoading: Boolean = false,
    val errorMessage: UiText = UiText.PlainText(""),
    val categoryFilterMap: Map<Int, String> = emptyMap(),
    val timeFilterMap: Map<Int, String> = emptyMap(),
    val filterSelected: Int = 7,
    val categorySelected: Int? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val filterSelectedText: String = "",
    val categorySelectedText: String = "",
    val timeFilterModalVisible: Boolean = false,
    val categoryFilterModalVisible: Boolean = false,
    val isPdfDownloading: Boolean = false,
    val totalSaleData: TotalSaleStateData? = null,
) {
    /**
     * Copies each field across unchanged; only the two modal flags change name, with
     * timeFilterModalVisible becoming filterModalVisible and categoryFilterModalVisible becoming
     * categoryModalVisible, so renaming a field on either side means updating this mapping.
     */
    fun toUiState(): TotalSaleUIState = TotalSaleUIState(
        isLoading = isLoading,
        errorMessage = errorMessage,
        categoryFilterMap = categoryFilterMap,
        timeFilterMap = timeFilterMap,
        filterSelected = filterSelected,
        categorySelected = categorySelected,
        fromDate = fromDate,
        toDate = toDate,
        filterSelectedText = filterSelectedText,
        categorySelectedText = categorySelectedText,
        filterModalVisible = timeFilterModalVisible,
        categoryModalVisible = categoryFilterModalVisible,
        isPdfDownloading = isPdfDownloading,
        totalSaleData = totalSaleData,
    )
}
