/*
 * Wraps the repository's credit program summary fetch as a callable object that adds no logic of
 * its own.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetCreditProgramSummaryUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke() = repository.getCreditProgramSummary()
}
