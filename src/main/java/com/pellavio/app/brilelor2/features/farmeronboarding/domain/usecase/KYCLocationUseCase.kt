/*
 * Fetches the KYC location for a String kycId from the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.KYCLocationResponse
import result.ApiResult

class KYCLocationUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The kycId goes to getKYCLocation unchanged. The KYCLocationResponse is returned inside the
     * repository's ApiResult.
     */
    suspend operator fun invoke(kycId: String): ApiResult<KYCLocationResponse> {
        return repository.getKYCLocation(kycId)
    }
}
