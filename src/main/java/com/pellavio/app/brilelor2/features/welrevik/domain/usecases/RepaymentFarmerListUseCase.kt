package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class RepaymentFarmerListUseCase(
    private val repository: ICreditProgramRepository
) {
    /**
     * The dates are nullable strings passed through unparsed, so they must already be in the
     * repository's expected format.
     */
    suspend operator fun invoke(page: Int, pageSize: Int, fromDate: String?, toDate: String?) =
        repository.getRepaymentFarmerList(page, pageSize, fromDate, toDate)
}
