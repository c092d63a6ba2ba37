/*
 * Passes a possibly null order id to the repository's SO creation check and returns whatever that
 * call returns.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class CheckSoCreationUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(orderId: String?) = repository.checkSoCreation(orderId)
}
