/*
 * Asks the repository for the eligibility status tied to an Int id and returns the result without
 * change.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityStatusResponse
import result.ApiResult

class CheckEligibilityStatusUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Calling an instance runs checkEligibilityStatus once. Any error comes from whatever the
     * repository produces.
     */
    suspend operator fun invoke(id: Int): ApiResult<CheckEligibilityStatusResponse> {
        return repository.checkEligibilityStatus(id)
    }
}
