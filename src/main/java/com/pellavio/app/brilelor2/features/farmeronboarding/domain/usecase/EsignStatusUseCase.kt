/*
 * Reads the current e-sign status from the repository without taking any argument.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.OtpResponse
import result.ApiResult

class EsignStatusUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The result is typed as OtpResponse, the same type the OTP generate and validate use cases
     * return.
     */
    suspend operator fun invoke(): ApiResult<OtpResponse> {
        return repository.getEsignStatus()
    }
}
