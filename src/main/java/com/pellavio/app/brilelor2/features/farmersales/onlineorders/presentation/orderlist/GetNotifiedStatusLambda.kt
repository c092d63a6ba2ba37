/*
 * Exposes the view model's notified-status use case as a no-argument suspend function that gets
 * the use case on each call and returns its result as Any.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.usecases.GetNotifiedStatusUseCase

@Suppress("functionName")
internal class GetNotifiedStatusLambda(
    private val model: OnlineOrdersViewModel,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        val useCase: GetNotifiedStatusUseCase = model.getNotifiedStatusUseCase
        return useCase.invoke()
    }
}
