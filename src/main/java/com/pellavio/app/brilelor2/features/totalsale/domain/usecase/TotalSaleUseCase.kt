/*
 * Exposes the total-sale query as a callable use case that forwards the optional start date, end
 * date and category to the repository and returns its result.
 */
package com.pellavio.app.brilelor2.features.totalsale.domain.usecase

import com.pellavio.app.brilelor2.features.totalsale.domain.repository.ITotalSaleRepository
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import result.ApiResult

class TotalSaleUseCase(
    private val totalSaleRepository: ITotalSaleRepository,
) {
    suspend operator fun invoke(startDate: String?, endDate: String?, categoryId: String?): ApiResult<TotalSaleEntity> =
        totalSaleRepository.getTotalSale(startDate, endDate, categoryId) as ApiResult<TotalSaleEntity>
}
