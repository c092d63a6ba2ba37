package com.pellavio.app.brilelor2.features.reports

class ReportsUseCase(
    private val reportsRepository: ReportsDataLoader,
) {

    /**
     * Passes the loader result through unchanged, with no mapping or retry here.
     */
    suspend fun fetchReports() =
        reportsRepository.load()
}
