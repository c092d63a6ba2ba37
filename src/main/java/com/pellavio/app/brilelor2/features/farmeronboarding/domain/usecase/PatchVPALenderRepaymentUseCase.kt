/*
 * Updates a VPA lender repayment through the repository's patch call.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.VPALenderRepayment
import result.ApiResult

class PatchVPALenderRepaymentUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * loanId and status are passed in that order to patchVPALenderRepayment. The PaymentStatus
     * value is forwarded exactly as given.
     */
    suspend operator fun invoke(
        loanId: String,
        status: PaymentStatus
    ): ApiResult<VPALenderRepayment> {
        return repository.patchVPALenderRepayment(loanId, status)
    }
}
