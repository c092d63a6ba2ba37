/*
 * Fetches total sales from the API service and converts the response into the domain entity by
 * giving callAPI a dispatcher, a request lambda and a mapping lambda.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.source

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService
import com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper
import coroutines.dispatch.DispatcherProvider
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import result.ApiResult

class TotalSaleSourceImpl(
    private val dispatcher: DispatcherProvider,
    private val apiService: TotalSaleAPIService,
    private val mapper: TotalSaleMapper
) : ITotalSaleSource {

    /**
     * The request is deferred in a lambda that captures the nullable filters, leaving callAPI to
     * invoke it.
     */
    override suspend fun getTotalSale(
        startDate: String?,
        endDate: String?,
        categoryId: String?
    ): ApiResult<TotalSaleEntity> = callAPI(
        dispatcher,
        { apiService.getTotalSales(startDate, endDate, categoryId) },
        { dto -> mapper.toTotalSaleEntity(dto) }
    )
}
