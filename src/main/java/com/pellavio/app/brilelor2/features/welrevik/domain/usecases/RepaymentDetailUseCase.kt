/*
 * Exposes the repository's repayment detail fetch as a suspending call that takes no arguments and
 * adds no logic of its own.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class RepaymentDetailUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke() = repository.getRepaymentDetail()
}
