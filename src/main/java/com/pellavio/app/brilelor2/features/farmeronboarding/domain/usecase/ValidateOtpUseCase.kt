/*
 * Validates an OTP by sending a ValidateOtpRequest to the repository and returning its ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import result.ApiResult

class ValidateOtpUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The result is typed as OtpResponse, the same type ValidateOtpResponseIdentity accepts and
     * returns. The request passes through unchanged.
     */
    suspend operator fun invoke(validateOtpRequest: ValidateOtpRequest): ApiResult<OtpResponse> {
        return repository.validateOtp(validateOtpRequest)
    }
}
