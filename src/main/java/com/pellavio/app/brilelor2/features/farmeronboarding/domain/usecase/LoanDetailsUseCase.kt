package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class LoanDetailsUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    /**
     * No inputs; returns the repository's ApiResult unchanged, with an Any-typed payload.
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return repository.getLoanDetails()
    }
}
