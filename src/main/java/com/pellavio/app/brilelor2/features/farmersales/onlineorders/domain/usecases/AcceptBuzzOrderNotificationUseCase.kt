/*
 * Forwards a buzz-order acceptance to the repository unchanged, together with its SO-creation
 * flag, its remarks and the choice of whether to notify the customer.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository

class AcceptBuzzOrderNotificationUseCase(
    private val repository: IOnlineOrdersRepository
) {
    suspend operator fun invoke(
        buzzOrderId: String?,
        soCreationDone: Boolean,
        remarks: String?,
        notifyCustomer: Boolean
    ) = repository.acceptBuzzOrder(buzzOrderId, soCreationDone, remarks, notifyCustomer)
}
