/*
 * Fetches a list of block addresses for a given Int id from the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import result.ApiResult

class BlockAddressUseCase constructor(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The list is returned exactly as getBlockList yields it, whether empty or not. No filtering
     * or sorting happens here.
     */
    suspend operator fun invoke(id: Int): ApiResult<List<AddressResponse>> {
        return repository.getBlockList(id)
    }
}
