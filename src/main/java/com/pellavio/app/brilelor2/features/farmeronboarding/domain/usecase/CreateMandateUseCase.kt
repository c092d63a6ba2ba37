/*
 * Creates an auto-pay mandate through the repository from a mandate id and an application id.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate
import result.ApiResult

class CreateMandateUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Both ids are plain Strings, so swapping them would still compile. Callers must pass
     * mandateId first and applicationId second, matching createMandate.
     */
    suspend operator fun invoke(mandateId:String, applicationId:String): ApiResult<AutoPayMandate> {
        return repository.createMandate(mandateId,applicationId)
    }
}
