package com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class InsuranceDashboardCardUseCase(
    private val repository: InsuranceDashboardRepository,
) {
    /**
     * Passes the filter strings to the repository unchanged; the return type is whatever the
     * repository returns.
     */
    suspend fun fetchDashboardCardData(
        startDate: String,
        endDate: String,
        status: String,
        category: String,
    ) = repository.getDashboardCardData(startDate, endDate, status, category)
}
