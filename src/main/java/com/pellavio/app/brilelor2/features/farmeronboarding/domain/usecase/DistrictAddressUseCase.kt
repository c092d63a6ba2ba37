package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class DistrictAddressUseCase constructor(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * id is passed through unchecked; callers must cast the Any-typed result.
     */
    suspend operator fun invoke(id: Int): ApiResult<Any> {
        return repository.getDistrictList(id)
    }
}
