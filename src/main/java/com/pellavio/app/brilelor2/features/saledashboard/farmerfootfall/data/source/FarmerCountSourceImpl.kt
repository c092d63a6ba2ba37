package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source

import com.pelmelia.framework.common.callAPI
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountEntity
import coroutines.dispatch.DispatcherProvider
import result.ApiResult

internal class FarmerCountSourceImpl(
    private val dispatcher: DispatcherProvider,
    private val apiService: FarmerFootfallApiService,
    private val mapper: FarmerCountDataToDomainMapper,
) : IFarmerCountSource {
    override suspend fun getFarmerCounts(
        startDate: String,
        endDate: String
    ): ApiResult<FarmerCountEntity?> {
        // The last lambda maps a null response to null instead of calling the mapper, so callers
        // must expect a null entity inside the returned ApiResult.
        return callAPI(
            dispatcher,
            {
                apiService.getPaymentMethods(startDate, endDate)
            },
            { response ->
                response?.let {
                    // The mapper only ever sees a non-null response.
                    mapper.toFarmerCountEntity(it)
                }
            }
        )
    }
}
