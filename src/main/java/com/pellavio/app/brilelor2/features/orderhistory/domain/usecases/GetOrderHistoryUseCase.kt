/*
 * Forwards an order history request to the repository unchanged, passing centre id, offset, limit
 * and filter in the order they arrive.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.usecases

import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository

class GetOrderHistoryUseCase(private val orderHistoryRepository: IOrderHistoryRepository) {
    suspend operator fun invoke(centerId: String, offset: Int, limit: Int,filter: String) =
        orderHistoryRepository.getOrderHistory(centerId, offset, limit, filter)
}
