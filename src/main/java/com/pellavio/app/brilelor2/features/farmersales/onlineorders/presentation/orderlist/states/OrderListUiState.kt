/*
 * Holds one immutable snapshot of an order list screen's state: filter option maps and their
 * current picks, which modals are visible, the reason choice, loading and notification flags,
 * accept-order sheet state, settlement options and the selected order. Its fields are all vals, so
 * any change needs a new instance, such as one made with copy().
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

/**
 * No field has a default, so every caller must supply all of them; the selected filters, orderId,
 * selectedOrderData and businessLossAmount may be null.
 */
data class OrderListUiState(
    val statusFilterMap: Map<Int, String>,
    val timeFilterMap: Map<Int, String>,
    val selectedStatusFilter: String?,
    val selectedTimeFilter: String?,
    val timeFilterText: Int,
    val statusFilterText: Int,
    val timeFilterModalVisible: Boolean,
    val statusFilterModalVisible: Boolean,
    val reasonsModalVisible: Boolean,
    val reasonList: List<String>,
    val selectedReason: String,
    val otherReason: String,
    val orderId: Long?,
    val isLoading: Boolean,
    val isHyperLocalAvailable : Boolean,
    val alreadyNotified: Boolean,
    val acceptOrderSheetState: AcceptOrderSheetState,

    val isLedgerSelected: Boolean,
    val isBankAccountSelected: Boolean,
    val bankSettlementEnabled: Boolean,

    val selectedOrderData: OnlineOrderViewData?,
    val businessLossAmount: String?,
)
