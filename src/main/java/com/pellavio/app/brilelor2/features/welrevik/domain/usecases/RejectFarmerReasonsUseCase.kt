/*
 * Exposes the repository's list of application rejection reasons as a suspending call that takes
 * no arguments and does no further processing.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class RejectFarmerReasonsUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke() = repository.getApplicationRejectionReasons()
}
