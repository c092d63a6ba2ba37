/*
 * Uploads a PAN card request through the repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanCardUploadRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityResponse
import result.ApiResult

class PanUploadUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The result is typed as CheckEligibilityResponse, the same type CheckEligibilityUseCase
     * returns, not a PAN-specific response.
     */
    suspend operator fun invoke(request: PanCardUploadRequest): ApiResult<CheckEligibilityResponse> {
        return repository.panCardUpload(request)
    }
}
