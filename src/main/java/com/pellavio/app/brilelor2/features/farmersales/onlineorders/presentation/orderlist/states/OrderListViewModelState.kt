/*
 * Holds the order list screen's state as one immutable value and turns it into the
 * OrderListUiState the screen reads. The isSaleLossScreen flag picks both the default status
 * filter and which status filter map the UI gets. Most fields are copied into the UI state
 * unchanged, but scrollPosition, shouldWaitForPaymentSync and isPaymentSuccess stay only in this
 * class.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states

import androidx.annotation.StringRes
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrderConstants
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.orderitems.states.AcceptOrderSheetState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

/**
 * isSaleLossScreen has no default, so every instance must state which screen it serves; it is
 * declared first because the next parameter's default reads it.
 */
data class OrderListViewModelState(
    val isSaleLossScreen: Boolean,
    val selectedStatusFilter: String? = if (isSaleLossScreen) {
        "AUTO_REJECTED,VENDOR_REJECTED"
    } else {
        // Null here leaves the normal order list with no status filter set.
        null
    },
    val selectedTimeFilter: String? = null,
    val timeFilterModalVisible: Boolean = false,
    val statusFilterModalVisible: Boolean = false,
    val reasonsModalVisible: Boolean = false,
    @param:StringRes val timeFilterText: Int = AppStringResources.all_days,
    @param:StringRes val statusFilterText: Int = AppStringResources.all_orders,
    val reasonList: List<String> = emptyList(),
    val selectedReason: String = "",
    val otherReason: String = "",
    val orderId: Long? = null,
    val isLoading: Boolean = false,
    val isHyperLocalAvailable: Boolean = true,
    val alreadyNotified: Boolean = false,
    val scrollPosition: Int = 0,
    val isLedgerSelected: Boolean = true,
    val isBankAccountSelected: Boolean = false,
    val bankSettlementEnabled: Boolean = true,
    val acceptOrderSheetState: AcceptOrderSheetState = AcceptOrderSheetState.Default,
    val shouldWaitForPaymentSync: Boolean = false,
    val isPaymentSuccess: Boolean = false,
    val selectedOrderData: OnlineOrderViewData? = null,
    val businessLossAmount: String? = null
) {
    // Builds a new UI state on each call and asks OnlineOrderConstants for the time and status
    // filter maps each time.
    fun toUiState(): OrderListUiState =
        OrderListUiState(
            statusFilterMap = if (isSaleLossScreen) {
                // The sale-loss screen gets its own status map, so its filter choices differ from
                // the normal list's.
                OnlineOrderConstants.getSaleLossOrdersFilterByStatusMap()
            } else {
                OnlineOrderConstants.getFilterByStatusMap()
            },
            timeFilterMap = OnlineOrderConstants.getFilterByTimeMap(),
            selectedStatusFilter = selectedStatusFilter,
            selectedTimeFilter = selectedTimeFilter,
            timeFilterText = timeFilterText,
            statusFilterText = statusFilterText,
            timeFilterModalVisible = timeFilterModalVisible,
            statusFilterModalVisible = statusFilterModalVisible,
            reasonsModalVisible = reasonsModalVisible,
            reasonList = reasonList,
            selectedReason = selectedReason,
            otherReason = otherReason,
            orderId = orderId,
            isLoading = isLoading,
            isHyperLocalAvailable = isHyperLocalAvailable,
            alreadyNotified = alreadyNotified,
            acceptOrderSheetState = acceptOrderSheetState,
            isLedgerSelected = isLedgerSelected,
            isBankAccountSelected = isBankAccountSelected,
            bankSettlementEnabled = bankSettlementEnabled,
            selectedOrderData = selectedOrderData,
            businessLossAmount = businessLossAmount
        )
}
