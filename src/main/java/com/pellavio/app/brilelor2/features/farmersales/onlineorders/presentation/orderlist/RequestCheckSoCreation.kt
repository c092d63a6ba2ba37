/*
 * Sends only the order's request number to the check-SO-creation use case and returns its result.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

suspend fun OnlineOrdersViewModel.requestCheckSoCreation(orderData: OnlineOrderViewData) =
    checkSoCreationUseCase(
        orderData.orderRequestNumber
    )
