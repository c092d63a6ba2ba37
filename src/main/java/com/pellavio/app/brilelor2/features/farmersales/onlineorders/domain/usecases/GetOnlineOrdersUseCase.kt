/*
 * Fetches orders by passing the Int montage id and the optional date-time, offset, filter type and
 * sort key, unchanged and in order, to the repository's getOrders.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class GetOnlineOrdersUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(
        montageId: Int,
        currentDateTime: String?,
        offset: String?,
        filterType: String?,
        sortBy: String?
    ) = repository.getOrders(
        montageId,
        currentDateTime,
        offset,
        filterType,
        sortBy
    )

}
