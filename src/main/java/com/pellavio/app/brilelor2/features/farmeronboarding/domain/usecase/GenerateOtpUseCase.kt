/*
 * Requests OTP generation through the onboarding repository and returns its ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import result.ApiResult

class GenerateOtpUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The GenerateOtpRequest is passed as is. The OtpResponse type here matches the one
     * ValidateOtpUseCase returns.
     */
    suspend operator fun invoke(generateOtpRequest: GenerateOtpRequest): ApiResult<OtpResponse> {
        return repository.generateOtp(generateOtpRequest)
    }
}
