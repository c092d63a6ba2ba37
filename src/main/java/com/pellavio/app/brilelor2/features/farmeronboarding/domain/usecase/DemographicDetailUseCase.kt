/*
 * Sends demographic details to the repository's patch call and returns the resulting ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailResponse
import result.ApiResult

class DemographicDetailUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The request is forwarded unchanged to patchDemographicDetail. Calling an instance suspends
     * until the repository answers, and no retry happens here.
     */
    suspend operator fun invoke(request: DemographicDetailRequest): ApiResult<DemographicDetailResponse> {
        return repository.patchDemographicDetail(request)
    }
}
