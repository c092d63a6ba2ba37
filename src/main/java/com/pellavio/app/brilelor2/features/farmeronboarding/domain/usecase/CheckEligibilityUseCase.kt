/*
 * Submits a CheckEligibilityRequest to the onboarding repository through one suspending call and
 * returns its ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse
import result.ApiResult

class CheckEligibilityUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The request object is forwarded as is. Its response type is the same
     * CheckEligibilityResponse that PanUploadUseCase also returns.
     */
    suspend operator fun invoke(checkEligibilityRequest: CheckEligibilityRequest): ApiResult<CheckEligibilityResponse> {
        return repository.checkEligibility(checkEligibilityRequest)
    }
}
