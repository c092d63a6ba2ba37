/*
 * Binds one order modification to the view model's mergeOrders, giving a one-argument suspend
 * function that merges that modification with each order passed in.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

internal class OnlineOrdersMergeLambda(
    private val model: OnlineOrdersViewModel,
    private val modification: OnlineOrderViewData,
) : suspend (OnlineOrderViewData) -> OnlineOrderViewData {
    override suspend operator fun invoke(data: OnlineOrderViewData): OnlineOrderViewData {
        return model.mergeOrders(modification, data)
    }
}
