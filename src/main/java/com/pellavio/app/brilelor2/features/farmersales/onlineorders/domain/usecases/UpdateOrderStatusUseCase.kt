/*
 * Passes an order status change, with optional remarks and reasons, straight to the online orders
 * repository and returns that repository's ApiResult for the updated order entity.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.model.ApiResult

class UpdateOrderStatusUseCase(
    private val repository: IOnlineOrdersRepository
) {
    /**
     * Null status, remarks or reasons are forwarded as is, since this method does no checking or
     * mapping of its own.
     */
    suspend operator fun invoke(orderId: Long, status: String?, remarks: String?, reasons: List<ReasonItem>?): ApiResult<OnlineOrderEntity> {
        return repository.updateOrderStatus(orderId, status, remarks, reasons)
    }
}
