/*
 * Exposes the repository's single onboarding detail lookup as a suspending call that takes no
 * arguments and adds no logic.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetSingleOnBoardingDetailUseCase(
    private val repository: ICreditProgramRepository
) {
    suspend operator fun invoke() = repository.getSingleOnBoardingDetails()
}
