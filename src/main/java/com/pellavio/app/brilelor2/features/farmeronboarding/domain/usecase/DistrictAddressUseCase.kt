/*
 * Fetches the district address list for an Int id from the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import result.ApiResult

/**
 * Like the block and village use cases, it returns a List of AddressResponse. The list comes back
 * exactly as the repository produced it.
 */
class DistrictAddressUseCase constructor(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * id is passed through unchecked.
     */
    suspend operator fun invoke(id: Int): ApiResult<List<AddressResponse>> {
        return repository.getDistrictList(id)
    }
}
