package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

/**
 * Represents the state of modified data in response to updates.
 */
sealed class OrderListModifiedState {
    /**
     * Represents that no modification has occurred.
     */
    object NoModification : OrderListModifiedState()

    /**
     * Represents that data has been modified.
     * @property data The modified data of type OnlineOrderViewData.
     */
    class ModifiedData(val data: OnlineOrderViewData) : OrderListModifiedState()
}
