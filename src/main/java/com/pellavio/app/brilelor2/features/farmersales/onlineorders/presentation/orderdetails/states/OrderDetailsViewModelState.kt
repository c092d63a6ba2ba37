/*
 * Internal view-model state with the same fields as OrderDetailUiState, defaulting to an empty
 * screen, changed by copy and exposed only through toUiState.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderdetails.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

internal data class OrderDetailsViewModelState(
    val orderDetail: OnlineOrderViewData? = null,
    val orderId: Long = -1L,
    val isLoading: Boolean = false,
    val reasonList: List<String> = emptyList(),
    val selectedReason: String = "",
    val otherReason: String = "",
) {

    /**
     * Builds a new OrderDetailUiState on each call, but reasonList is handed over by reference,
     * not copied.
     */
    fun toUiState() = OrderDetailUiState(
        orderDetail = orderDetail,
        orderId = orderId,
        isLoading = isLoading,
        reasonList = reasonList,
        selectedReason = selectedReason,
        otherReason = otherReason,
    )
}
