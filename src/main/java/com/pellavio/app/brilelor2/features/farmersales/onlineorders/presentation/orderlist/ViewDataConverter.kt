/*
 * Converts an OnlineOrderEntity into OnlineOrderViewData using the view model's mapper along with
 * its order expiry and expected delivery intervals, and, being a function type, can be passed
 * wherever such a mapping function is expected.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

/**
 * Maps data entities to view data models
 */
internal class ViewDataConverter(private val model: OnlineOrdersViewModel) : (OnlineOrderEntity) -> OnlineOrderViewData {
    /**
     * The mapper and intervals are fetched from the model on every call, not captured at
     * construction.
     */
    fun toViewData(it: OnlineOrderEntity): OnlineOrderViewData = OnlineOrdersViewModel.getViewDataMapperOf(model).toViewData(
        it, OnlineOrdersViewModel.getOrderExpiryIntervalOf(
            model
        ),
        OnlineOrdersViewModel.getExpectedDeliveryIntervalOf(
            model
        )
    )

    override fun invoke(p1: OnlineOrderEntity): OnlineOrderViewData = toViewData(p1)
}
