/*
 * Gets the order count for a montage id given as a nullable String, delegating straight to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetOrderCountUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(montageId: String?) = repository.getOrderCount(montageId)
}
