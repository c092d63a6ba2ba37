/*
 * Fetches a page of earned incentives; the incentive type comes from the app's string resources
 * rather than from the caller.
 */
package com.pellavio.app.brilelor2.features.welrevik.domain.usecases

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.welrevik.domain.repositories.ICreditProgramRepository

class GetIncentiveUseCase(
    private val repository: ICreditProgramRepository,
    private val context: Context
) {
    /**
     * The type string is read from the Context on every call, so it follows whatever resources
     * that Context currently resolves.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) =
        repository.getIncentiveEarnedList(page, pageSize, context.getString(AppStringResources.incentive_type))
}
