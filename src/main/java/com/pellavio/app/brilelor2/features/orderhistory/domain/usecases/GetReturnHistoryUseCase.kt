/*
 * Exposes the repository's return history lookup as an invokable suspend call, passing page size,
 * offset, centre id and the from and to date strings straight through in order.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository

class GetReturnHistoryUseCase(private val repository: IOrderHistoryRepository) {
    suspend operator fun invoke(
        pageSize: Int,
        offset: Int,
        centerId: String,
        fromDate: String,
        toDate: String,
    ) = repository.getReturnHistory(pageSize, offset, centerId, fromDate, toDate)
}
