package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository

class ViewProductsUseCase(private val orderHistoryRepository: IOrderHistoryRepository) {
    /**
     * Forwards by position: start index, batch size, trip id, then center id.
     */
    suspend operator fun invoke(
        startInd: Int,
        batchSize: Int,
        tripId: String,
        centerId: String,
    ) = orderHistoryRepository.getTripProducts(startInd, batchSize, tripId, centerId)
}
