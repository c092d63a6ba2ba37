/*
 * Immutable screen state that OrderDetailsViewModelState.toUiState fills field for field;
 * orderDetail stays null while the view-model state still holds its default.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

data class OrderDetailUiState(
    val orderDetail: OnlineOrderViewData?,
    val orderId: Long,
    val isLoading: Boolean,
    val reasonList: List<String>,
    val selectedReason: String,
    val otherReason: String,
)
