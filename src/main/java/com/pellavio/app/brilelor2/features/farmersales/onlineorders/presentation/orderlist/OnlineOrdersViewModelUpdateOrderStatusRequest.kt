/*
 * Calls the view model's update-status use case with the id, status, reason and a null fourth
 * argument, and returns its UiState flow.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist

import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.Flow

internal suspend fun requestOrderStatusUpdate(model: OnlineOrdersViewModel, orderId: Long, status: String, reason: String): Flow<UiState> =
    OnlineOrdersViewModel.getUpdateOrderStatusUseCaseOf(model).invoke(orderId, status, reason, null)
