/*
 * Calls the reject use case with a fixed VENDOR_REJECTED type and a reason item mapped from null
 * and "Payment Failed"; shouldReject is passed as cancelOrder.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

suspend fun OnlineOrdersViewModel.requestRejectBuzzOrder(
    orderRequestNumber: String,
    shouldReject: Boolean,
) = rejectBuzzOrderUseCase(
    orderRequestNumber = orderRequestNumber,
    rejectByType = "VENDOR_REJECTED",
    content = viewDataMapper.toReasonItem(null, "Payment Failed"),
    cancelOrder = shouldReject,
)
