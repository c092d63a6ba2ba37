/*
 * Triggers the repository's notifyMe call with no arguments and returns its result unchanged.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class NotifyMeUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke() = repository.notifyMe()
}
