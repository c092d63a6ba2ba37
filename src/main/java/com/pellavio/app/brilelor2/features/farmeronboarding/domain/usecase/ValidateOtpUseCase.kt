package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class ValidateOtpUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    suspend operator fun invoke(validateOtpRequest: ValidateOtpRequest): ApiResult<Any> {
        // The result comes back as ApiResult<Any>; callers must cast it before use.
        return repository.validateOtp(validateOtpRequest)
    }
}
