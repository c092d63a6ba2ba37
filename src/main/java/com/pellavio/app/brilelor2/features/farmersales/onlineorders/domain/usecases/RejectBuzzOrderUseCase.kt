/*
 * Rejects a buzz order by forwarding the order id, the remarks, a single optional ReasonItem and
 * the customer-notification flag to the repository in that order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class RejectBuzzOrderUseCase(
    private val repository: IOnlineOrdersRepository

) {
    suspend operator fun invoke(
        montageOrderId: String?,
        remarks: String?,
        reasons: ReasonItem?,
        notifyCustomer:Boolean
    ) = repository.rejectBuzzOrder(montageOrderId, remarks,reasons,notifyCustomer)

}
