/*
 * Holds the insurance filter state plus a loading flag; each field defaults to empty, null or
 * false.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class InsuranceFiltersViewModelState(
    val insurances: List<InsuranceFilterType> = emptyList(),
    val insuranceErrorMessage: String? = null,
    val isQuotaExhausted: Boolean = false,
    val isLoading: Boolean = false
) {
    /**
     * Copies every field except isLoading, so the view data has no loading state.
     */
    fun toUiState(): InsuranceFiltersViewData = InsuranceFiltersViewData(
        insurances = insurances,
        insuranceErrorMessage = insuranceErrorMessage,
        isQuotaExhausted = isQuotaExhausted
    )
}
