/*
 * Serves farmer counts for a date range by handing both date strings straight to
 * FarmerCountSourceImpl and returning its ApiResult untouched. No caching, mapping or validation
 * happens here, so a null entity inside the result reaches callers as is.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountEntity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.repository.IFarmerCountRepository
import result.ApiResult

internal class FarmerCountRepository(
    private val farmerCountSourceImpl: FarmerCountSourceImpl,
) : IFarmerCountRepository {
    override suspend fun getFarmerCount(
        startDate: String,
        endDate: String
    ): ApiResult<FarmerCountEntity?> {
        return farmerCountSourceImpl.getFarmerCounts(startDate, endDate)
    }
}
