/*
 * Loads the details of one auto-pay mandate from the repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate
import result.ApiResult

/**
 * The field is named autoPayRepository but has the same ISingleFarmerOnBoardingRepository type as
 * every other use case shown.
 */
class GetMandateDetailsUseCase(private val autoPayRepository: ISingleFarmerOnBoardingRepository) {
    /**
     * Here mandateId is an Int, while CreateMandateUseCase takes its mandateId as a String.
     */
    suspend operator fun invoke(
        mandateId:Int
    ): ApiResult<AutoPayMandate> {
        return autoPayRepository.getMandateDetail(mandateId)
    }
}
