/*
 * Exposes the repository's pending application count as a suspending call that takes no arguments
 * and adds no logic.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetPendingApplicationsCountUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke() = repository.getPendingApplicationsCount()
}
