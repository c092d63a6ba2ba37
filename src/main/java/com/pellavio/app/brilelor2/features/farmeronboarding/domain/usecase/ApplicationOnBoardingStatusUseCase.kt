package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class ApplicationOnBoardingStatusUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * applicationId is forwarded as given; callers must cast the Any-typed result.
     */
    suspend operator fun invoke(applicationId: Long): ApiResult<Any> {
        return repository.applicationOnBoardingStatus(applicationId)
    }
}
