/*
 * Submits a PAN OCR request to the repository and returns the ApiResult of PanOcrResponse.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOcrResponse
import result.ApiResult

class PanOcrUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The PanOCRRequest is forwarded unchanged. Calling an instance suspends until panOcr returns.
     */
    suspend operator fun invoke(panOcrRequest: PanOCRRequest): ApiResult<PanOcrResponse> {
        return repository.panOcr(panOcrRequest)
    }
}
