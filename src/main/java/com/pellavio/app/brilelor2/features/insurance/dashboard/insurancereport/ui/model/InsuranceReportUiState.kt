/*
 * Immutable snapshot the report screen renders: its card data, the active filter, the filter chips
 * as a list, both selected filter kinds and one combined UiState.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.CardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties

data class InsuranceReportUiState(
    val showToolTip: Boolean,
    val cardData: List<CardData>,
    val filter: ProductFilter,
    val filters: List<FilterProperties>,
    val selectedPremiumTypeFilter: PremiumFilterType,
    val selectedDateFilterType: DateFilterType,
    val uiState: UiState
)
