/*
 * Holds the rejection screen's working state, with a default for every field so an empty instance
 * is a valid start. toUiState passes the same values, including the same map instances, to
 * RejectionReasonUiState.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData
import error.ErrorDetails
import java.util.HashMap

data class OrderRejectionViewModalState(
    val isLoading: Boolean = false,
    val expandedItemCode: String = "",
    val rejectionReasons: List<ErrorDetails>? = null,
    val orderItems: List<OrderDetailViewData> = emptyList(),
    val userSelectionMap: HashMap<Long, String> = hashMapOf(),
    val updatedPricesMap: HashMap<Long, Double> = hashMapOf(),
    val otherReasonText: String = ""
) {
    /**
     * Arguments are positional, so their order must match the RejectionReasonUiState constructor;
     * swapping expandedItemCode and otherReasonText would still compile.
     */
    fun toUiState(): RejectionReasonUiState {
        return RejectionReasonUiState(
            isLoading,
            expandedItemCode,
            rejectionReasons,
            orderItems,
            userSelectionMap,
            updatedPricesMap,
            otherReasonText
        )
    }
}
