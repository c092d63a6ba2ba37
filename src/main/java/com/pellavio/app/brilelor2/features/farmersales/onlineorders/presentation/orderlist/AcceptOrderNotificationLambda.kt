/*
 * Turns the accept-order-notification use case into a no-argument suspend function that returns
 * the use case's result typed as Any.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.AcceptBuzzOrderNotificationUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

@Suppress("functionName")
internal class AcceptOrderNotificationLambda(
    private val model: OnlineOrdersViewModel,
    private val order: OnlineOrderViewData,
    private val createSo: Boolean,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        val useCase: AcceptBuzzOrderNotificationUseCase = model.acceptBuzzOrderNotificationUseCase
        // The order number and createSo are fixed when the object is built, while paymentMode and
        // isPaymentSuccess are read from the view model each time it is invoked.
        return useCase.invoke(
            order.orderRequestNumber,
            createSo,
            model.paymentMode,
            model.viewModelState.value.isPaymentSuccess
        )
    }
}
