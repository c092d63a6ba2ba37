package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class AadhaarOcrUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * No validation here; the request goes straight through and callers must cast the Any payload.
     */
    suspend operator fun invoke(aadhaarOCRRequest: AadhaarOCRRequest): ApiResult<Any> {
        return repository.aadhaarOcr(aadhaarOCRRequest)
    }
}
