package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PGBody
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository
import result.ApiResult

class PostPGRepaymentUseCase(private val repository: ISingleFarmerOnBoardingRepository) {
    suspend operator fun invoke(pgBody: PGBody): ApiResult<Any> {
        // Posts the PGBody unchanged; callers must cast the Any-typed result.
        return repository.postPGRepayment(pgBody)
    }
}
