/*
 * Runs the view model's notify-me use case and returns its result.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

suspend fun OnlineOrdersViewModel.requestNotifyMe() =
    notifyMeUseCase()
