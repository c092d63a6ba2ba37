/*
 * Snapshot of the rejection screen built by OrderRejectionViewModalState.toUiState, with no
 * defaults, so every field must be passed.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OrderDetailViewData
import error.ErrorDetails
import java.util.HashMap

/**
 * The maps are mutable HashMaps, so changes made through one holder show in every state sharing
 * them.
 */
data class RejectionReasonUiState(
    val isLoading: Boolean,
    val expandedItemCode: String,
    val rejectionReasons: List<ErrorDetails>?,
    val orderItems: List<OrderDetailViewData>,
    val userSelectionMap: HashMap<Long, String>,
    val updatedPricesMap: HashMap<Long, Double>,
    val otherReasonText: String,
)
