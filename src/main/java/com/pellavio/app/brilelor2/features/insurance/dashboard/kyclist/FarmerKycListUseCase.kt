package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class FarmerKycListUseCase(
    private val repository: InsuranceDashboardRepository
) {
    /**
     * Every argument is passed through unchanged, nulls included; from and limit stay strings.
     */
    suspend fun fetchFarmerKycList(
        authId: String?,
        from: String?,
        limit: String?,
        gender: String?
    ): DataState<FarmerKycListInner> {
        return repository.getFarmerKycList(
            authId,
            from,
            limit,
            gender
        )
    }
}
