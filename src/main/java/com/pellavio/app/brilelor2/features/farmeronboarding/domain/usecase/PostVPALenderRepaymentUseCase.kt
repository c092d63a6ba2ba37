/*
 * Creates a VPA lender repayment for a loan through the repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment
import result.ApiResult

class PostVPALenderRepaymentUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Takes only loanId, unlike the patch use case, which also needs a PaymentStatus. Both return
     * VPALenderRepayment.
     */
    suspend operator fun invoke(
        loanId: String
    ): ApiResult<VPALenderRepayment> {
        return repository.postVPALenderRepayment(loanId)
    }
}
