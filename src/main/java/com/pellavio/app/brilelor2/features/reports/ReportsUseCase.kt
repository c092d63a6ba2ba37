/*
 * Loads reports through the injected ReportsDataLoader and casts the loader's result to ApiResult
 * of a ReportsEntity list.
 */
package com.pellavio.app.brilelor2.features.reports

import com.pellavio.app.brilelor2.features.reports.model.ReportsEntity
import result.ApiResult

class ReportsUseCase(
    private val reportsRepository: ReportsDataLoader,
) {

    suspend fun fetchReports() =
        reportsRepository.load() as ApiResult<List<ReportsEntity>>
}
