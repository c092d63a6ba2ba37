/*
 * Records a payment-gateway repayment by posting a PGBody through the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGRepayment
import result.ApiResult

class PostPGRepaymentUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Calling an instance suspends until postPGRepayment completes and returns its ApiResult of
     * PGRepayment.
     */
    suspend operator fun invoke(pgBody: PGBody): ApiResult<PGRepayment> {
        // Posts the PGBody unchanged.
        return repository.postPGRepayment(pgBody)
    }
}
