/*
 * Sends land details to the repository in one suspending call and returns the repository's
 * ApiResult of LandDetailResponse.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailResponse
import result.ApiResult

/**
 * Holds only the injected repository. Each invoke makes a single uploadLandDetail call, and
 * results are not cached between calls.
 */
class LandDetailUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Uploads the request unchanged.
     */
    suspend operator fun invoke(landDetailRequest: LandDetailRequest): ApiResult<LandDetailResponse> {
        return repository.uploadLandDetail(landDetailRequest)
    }
}
