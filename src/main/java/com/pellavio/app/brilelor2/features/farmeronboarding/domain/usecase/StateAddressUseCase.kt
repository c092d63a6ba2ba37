/*
 * Fetches the full list of state addresses from the onboarding repository.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AddressResponse
import result.ApiResult

class StateAddressUseCase constructor(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * Unlike the district, block and village use cases, it takes no id. It calls getStateList with
     * no arguments.
     */
    suspend operator fun invoke(): ApiResult<List<AddressResponse>> {
        return repository.getStateList()
    }
}
