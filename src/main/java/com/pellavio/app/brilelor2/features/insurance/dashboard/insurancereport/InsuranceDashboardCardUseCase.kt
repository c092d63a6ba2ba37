/*
 * Forwards four optional string filters unchanged, in order, to the repository's
 * getDashboardCardData and returns its result as is.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class InsuranceDashboardCardUseCase(
    private val repository: InsuranceDashboardRepository,
) {
    /**
     * Null filters are passed through as null, not defaulted here.
     */
    suspend fun fetchDashboardCardData(
        free: String?,
        paid: String?,
        startDate: String?,
        endDate: String?,
    ) = repository.getDashboardCardData(free, paid, startDate, endDate)
}
