/*
 * Looks up the onboarding status of one application through the repository. It returns the
 * ApiResult as the repository gives it.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OnBoardingStatusResponse
import result.ApiResult

/**
 * Calling an instance as a function suspends until applicationOnBoardingStatus completes. The Long
 * id is not range-checked here.
 */
class ApplicationOnBoardingStatusUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * applicationId is forwarded as given.
     */
    suspend operator fun invoke(applicationId: Long): ApiResult<OnBoardingStatusResponse> {
        return repository.applicationOnBoardingStatus(applicationId)
    }
}
