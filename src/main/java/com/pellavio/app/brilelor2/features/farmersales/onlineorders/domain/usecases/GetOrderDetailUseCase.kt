/*
 * Loads a single order's detail from the repository by its Long id and returns that result
 * unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetOrderDetailUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(orderId: Long) = repository.getOrderDetail(orderId)
}
