/*
 * Holds the insurance sales report screen state as an immutable data class. The defaults describe
 * an idle screen with no report and both selected filters set to All. The state is mapped to the
 * UI state that the screen reads.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties

data class InsuranceSalesReportViewModelState(
    val insuranceReportData: InsuranceReportData? = null,
    val filters: Set<FilterProperties> = emptySet(),
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val filter: ProductFilter = ProductFilter.PremiumTypeFilter(),
    val selectedPremiumTypeFilter: PremiumFilterType = PremiumFilterType.All,
    val selectedDateFilterType: DateFilterType = DateFilterType.All
) {
    /**
     * Only the report data, the filters and the selected filter values reach the UI state, and the
     * three status flags stay behind. The filter set becomes a list in the set's iteration order,
     * so the list has no duplicates.
     */
    fun toUiState(): InsuranceSalesReportUiState {
        return InsuranceSalesReportUiState(
            insuranceReportData = insuranceReportData,
            filter = filter,
            filters = filters.toList(),
            selectedPremiumTypeFilter = selectedPremiumTypeFilter,
            selectedDateFilterType = selectedDateFilterType
        )
    }
}
