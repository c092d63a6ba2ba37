package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository

class ViewProductsUseCase(private val orderHistoryRepository: IOrderHistoryRepository) {
    /**
     * Forwards by position: offset, page size, the centre id (partner) and the trip id, in the
     * order the data source sends them.
     */
    suspend operator fun invoke(
        offset: Int,
        limit: Int,
        populationCenterId: String,
        tripId: String,
    ) = orderHistoryRepository.getTripProducts(offset, limit, populationCenterId, tripId)
}
