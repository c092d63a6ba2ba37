/*
 * Asks the repository to generate an OTP by IVR from a GenerateOtpByIvrRequest.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import result.ApiResult

class GenerateOtpIvrUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * It returns the same OtpResponse type as GenerateOtpUseCase. It differs only in the request
     * type and the repository method it calls, generateOtpByIVR.
     */
    suspend operator fun invoke(generateOtpByIvrRequest: GenerateOtpByIvrRequest): ApiResult<OtpResponse> {
        return repository.generateOtpByIVR(generateOtpByIvrRequest)
    }
}
