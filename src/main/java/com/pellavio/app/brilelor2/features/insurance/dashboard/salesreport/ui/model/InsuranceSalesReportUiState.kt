/*
 * Holds what the sales report screen renders: the report data, which may be null, plus the active
 * product filter, the available filter options and the chosen premium and date filters.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.ui.model

import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.model.InsuranceReportData
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.PremiumFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.ProductFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.ui.FilterProperties

/**
 * As a data class, a change to one field is made with copy, which keeps the other fields as they
 * are.
 */
data class InsuranceSalesReportUiState(
    val insuranceReportData: InsuranceReportData?,
    val filter: ProductFilter,
    val filters: List<FilterProperties>,
    val selectedPremiumTypeFilter: PremiumFilterType,
    val selectedDateFilterType: DateFilterType
)
