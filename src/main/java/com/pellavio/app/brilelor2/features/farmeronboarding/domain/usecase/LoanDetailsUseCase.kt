/*
 * Retrieves loan details from the onboarding repository through a single suspending call with no
 * parameters.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.LoanDetailResponse
import result.ApiResult

/**
 * The class adds no behaviour of its own, so any change to the loan-detail call belongs in the
 * repository's getLoanDetails.
 */
class LoanDetailsUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * No inputs; returns the repository's ApiResult unchanged.
     */
    suspend operator fun invoke(): ApiResult<LoanDetailResponse> {
        return repository.getLoanDetails()
    }
}
