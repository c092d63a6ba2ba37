/*
 * Runs the view model's reason-list use case and returns its result.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

suspend fun OnlineOrdersViewModel.fetchReasonList() =
    reasonListUseCase()
