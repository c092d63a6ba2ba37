/*
 * Fetches the reason list from the repository; it takes no parameters and adds no logic of its
 * own.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetReasonListUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke() = repository.getReasonList()
}
