package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LandDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class LandDetailUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Uploads the request unchanged; the result is ApiResult<Any>, so callers must cast any
     * payload.
     */
    suspend operator fun invoke(landDetailRequest: LandDetailRequest): ApiResult<Any> {
        return repository.uploadLandDetail(landDetailRequest)
    }
}
