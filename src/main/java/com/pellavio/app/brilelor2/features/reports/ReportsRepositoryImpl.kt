/*
 * Loads the reports feed by calling getDcReportFeed through callAPI with the given dispatcher
 * provider, then maps the response into entities with ReportsMapper.toEntities.
 */
package com.pellavio.app.brilelor2.features.reports

import com.pelmelia.framework.common.callAPI
import app.api.InsuranceDashboardApi
import coroutines.dispatch.DispatcherProvider

class ReportsRepositoryImpl(private val dispatcher: DispatcherProvider, private val service: InsuranceDashboardApi, private val mapper: ReportsMapper) :
    ReportsDataLoader {
    override suspend fun load() =
        callAPI(
            dispatcher, { service.getDcReportFeed() }, { mapper.toEntities(it) },
        )
}
