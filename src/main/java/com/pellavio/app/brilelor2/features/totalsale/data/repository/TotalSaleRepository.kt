/*
 * Implements the domain repository by handing each total-sale query, with its optional dates and
 * category, to the injected source and returning its result.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.repository

import com.pellavio.app.brilelor2.features.totalsale.data.source.ITotalSaleSource
import com.pellavio.app.brilelor2.features.totalsale.domain.repository.ITotalSaleRepository
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import result.ApiResult

class TotalSaleRepository(private val remoteDataSource: ITotalSaleSource) : ITotalSaleRepository {

    override suspend fun getTotalSale(
        startDate: String?,
        endDate: String?,
        categoryId: String?
    ): ApiResult<TotalSaleEntity> {
        // Null arguments pass through unchanged, and nothing is cached here.
        return remoteDataSource.getTotalSale(startDate, endDate, categoryId) as ApiResult<TotalSaleEntity>
    }
}
