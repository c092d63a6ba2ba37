/*
 * Carries the insurance choices, optional error text and quota flag for display.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class InsuranceFiltersViewData(
    val insurances: List<InsuranceFilterType>,
    val insuranceErrorMessage: String?,
    val isQuotaExhausted: Boolean
)
