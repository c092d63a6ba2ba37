/*
 * Sends an Aadhaar OCR request to the onboarding repository with one suspending call and hands
 * back the repository's ApiResult.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOcrResponse
import result.ApiResult

/**
 * Keeps no state of its own beyond the injected repository. Each call runs aadhaarOcr exactly
 * once.
 */
class AadhaarOcrUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * No validation here; the request goes straight through.
     */
    suspend operator fun invoke(aadhaarOCRRequest: AadhaarOCRRequest): ApiResult<AadhaarOcrResponse> {
        return repository.aadhaarOcr(aadhaarOCRRequest)
    }
}
