/*
 * Keeps the view model's state as separate loading, success and error flags. toUiState collapses
 * these into one UiState and passes the rest to InsuranceReportUiState, turning the filter set
 * into a list.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.CardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties

data class InsuranceReportViewModelState(
    val showToolTip: Boolean = true,
    val cardData: List<CardData> = listOf(),
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val filters: Set<FilterProperties> = setOf(),
    val filter: ProductFilter = ProductFilter.PremiumTypeFilter(),
    val selectedPremiumTypeFilter: PremiumFilterType = PremiumFilterType.All,
    val selectedDateFilterType: DateFilterType
) {
    fun toUiState(): InsuranceReportUiState {
        return InsuranceReportUiState(
            showToolTip = showToolTip,
            cardData = cardData,
            filter = filter,
            filters = filters.toList(),
            selectedPremiumTypeFilter = selectedPremiumTypeFilter,
            selectedDateFilterType = selectedDateFilterType,
            uiState = when {
                // Order settles ties: isLoading beats the other flags. With all three false, as by
                // default, the result is still Loading.
                isLoading -> UiState.Loading
                isSuccess -> UiState.Success
                isError -> UiState.Error
                else -> UiState.Loading
            }
        )
    }
}
