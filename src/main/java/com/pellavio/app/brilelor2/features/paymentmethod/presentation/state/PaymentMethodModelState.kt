/*
 * Holds the payment method screen's working state and turns it into the read-only
 * PaymentMethodUiState through toUiState. Updates are made with data-class copies. The defaults
 * describe the starting screen: not loading, empty error text, no filters, dates or data.
 */
package com.pellavio.app.brilelor2.features.paymentmethod.presentation.state

import uitext.UiText

data class PaymentMethodModelState(
    val isLoading: Boolean = false,
    val errorMessage: UiText = UiText.PlainText(""),
    val filterByTimeMap: Map<Int, String> = emptyMap(),
    val filterSelected: Int = 7,
    val fromDate: String? = null,
    val toDate: String? = null,
    val filterSelectedText: String = "",
    val timeFilterModalVisible: Boolean = false,
    val paymentMethodStateData: List<PaymentMethodStateData> ? = null,
) {

    /**
     * Copies every field one to one, but renames three of them: filterByTimeMap,
     * timeFilterModalVisible and paymentMethodStateData.
     */
    fun toUiState() = PaymentMethodUiState(
        isLoading = isLoading,
        errorMessage = errorMessage,
        timeFilterMap = filterByTimeMap,
        filterSelected = filterSelected,
        fromDate = fromDate,
        toDate = toDate,
        filterSelectedText = filterSelectedText,
        filterModalVisible = timeFilterModalVisible,
        paymentMethodData = paymentMethodStateData
    )
}
