/*
 * Forwards a request for the farmer KYC list to InsuranceDashboardRepository and returns its
 * ApiResult as is, so handling of success or failure lies with the caller.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList
import result.ApiResult

class FarmerKycListUseCase(
    private val repository: InsuranceDashboardRepository
) {
    /**
     * Every argument is passed through unchanged, nulls included.
     */
    suspend fun fetchFarmerKycList(
        screenName: String?,
        gender: String?,
        kycStatus: String?,
        farmerName: String?
    ): ApiResult<ResponseKycList> {
        // The filters arrive as strings rather than GenderFilter or KycStatus objects, so turning
        // a selection into text is the caller's job.
        return repository.getFarmerKycList(
            screenName,
            gender,
            kycStatus,
            farmerName
        )
    }
}
