package com.pellavio.app.brilelor2.features.totalsale.data.source

import com.brilelor.kyc.utils.ui.callAPI
import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService
import com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper
import coroutines.dispatch.DispatcherProvider
import result.ApiResult

class TotalSaleSourceImpl(
    private val dispatcher: DispatcherProvider,
    private val apiService: TotalSaleAPIService,
    private val mapper: TotalSaleMapper
) : ITotalSaleSource {

    override suspend fun getTotalSale(
        startDate: String?,
        endDate: String?,
        categoryId: String?
    ): ApiResult = callAPI(
        dispatcher,
        { apiService.getTotalSales(startDate, endDate, categoryId) },
        { dto -> dto?.let { mapper.toTotalSaleEntity(it) } }
    )
}
