/*
 * Gets an e-sign URL from the repository for a Long id.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.EsignUrlResponse
import result.ApiResult

class EsignUrlUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The id goes to getEsignUrl unchanged. The EsignUrlResponse comes back wrapped in the
     * repository's ApiResult.
     */
    suspend operator fun invoke(id:Long): ApiResult<EsignUrlResponse> {
        return repository.getEsignUrl(id)
    }
}
