/*
 * Exposes the view model's order-stats use case as a no-argument suspend function that gets it on
 * each call and returns its result as Any.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetOrderStatsUseCase

@Suppress("functionName")
internal class GetOrderStatsLambda(
    private val model: OnlineOrdersViewModel,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        val useCase: GetOrderStatsUseCase = model.getOrderStatsUseCase
        return useCase.invoke()
    }
}
