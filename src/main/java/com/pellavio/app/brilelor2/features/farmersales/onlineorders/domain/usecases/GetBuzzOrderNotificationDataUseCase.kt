/*
 * Fetches notification data for a buzz order by passing its possibly null id unchanged to the
 * repository.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetBuzzOrderNotificationDataUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(buzzOrderId: String?) = repository.getBuzzOrderNotificationData(buzzOrderId)
}
