package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class RepaymentFarmerListUseCase(
    private val repository: ICreditProgramRepository
) {
    /**
     * The list type and search keyword are passed through unchanged to the list_type and keyword
     * query parameters.
     */
    suspend operator fun invoke(page: Int, pageSize: Int, type: String?, keyword: String?) =
        repository.getRepaymentFarmerList(page, pageSize, type, keyword)
}
