/*
 * Fetches the village address list for an Int id from the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import result.ApiResult

class VillageAddressUseCase constructor(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * The id goes to getVillageList unchanged. The List of AddressResponse is returned as the
     * repository gives it, empty or not.
     */
    suspend operator fun invoke(id: Int): ApiResult<List<AddressResponse>> {
        return repository.getVillageList(id)
    }
}
