/*
 * Builds the order list screen from OrderListUiState: the filter bar above the paged order list in
 * a column, followed by the filter modals and an empty-state message. The labels, modal
 * visibility, filter maps and current selections all come from uiState, and every filter action
 * goes back to OnlineOrdersViewModel through method references. The filter state therefore lives
 * in the view model, and this composable only reflects it. Order actions from the list are passed
 * to the caller's navigation callbacks or routed to view model methods.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.pellavio.app.brilelor2.compose.ui.components.NoRecord
import com.pellavio.app.brilelor2.compose.utils.isEmptyAndRefreshComplete
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState

@Composable
internal fun HyperLocalEnabledSection(
    uiState: OrderListUiState,
    orderList: LazyPagingItems<OnlineOrderViewData>,
    viewModel: OnlineOrdersViewModel,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    showReasonModal: (OnlineOrderViewData) -> Unit,
    openCreditNoteBottomSheet: (OnlineOrderViewData) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The filter bar and FilterModalSection get the same toggle methods, so a modal opened
        // from the bar is closed through the same view model call.
        FilterSection(
            selectedTimeFilter = uiState.timeFilterText,
            selectedStatusFilter = uiState.statusFilterText,
            toggleStatusFilter = viewModel::toggleStatusFilterModal,
            toggleTimeFilter = viewModel::toggleTimeFilterModal
        )
        // The reason callback stores order.id in the view model before showing the modal, so the
        // selected order is already set when the modal appears. updateOrderStatus puts the
        // arguments in a different order, because the list gives (order, status) while the view
        // model takes (status, id).
        OrderListSection(
            orderList = orderList,
            navigateToOrderDetail = navigateToOrderDetail,
            toggleReasonModal = { order ->
                viewModel.setSelectedOrderId(order.id)
                showReasonModal(order)
            },
            updateOrderStatus = { order, status -> viewModel.updateOrderStatus(status, order.id) },
            openCreditNoteBottomSheet = openCreditNoteBottomSheet,
            navigateToOtpVerification = navigateToOtpVerification,
            onOrderRequestAcceptClicked = { viewModel.onOrderRequestAcceptClicked(it) },
            showFarmerNumber = viewModel.isPaymentFeatureEnabled
        )
    }
    // This call and NoRecord sit outside the Column, so they are siblings of the column in the
    // caller's layout rather than rows below the list.
    FilterModalSection(
        statusFilterModalVisible = uiState.statusFilterModalVisible,
        timeFilterModalVisible = uiState.timeFilterModalVisible,
        statusFilterMap = uiState.statusFilterMap,
        timeFilterMap = uiState.timeFilterMap,
        selectedStatusFilter = uiState.selectedStatusFilter,
        selectedTimeFilter = uiState.selectedTimeFilter,
        onSelectStatusFilter = viewModel::setStatusFilter,
        onSelectTimeFilter = viewModel::setTimeFilter,
        toggleStatusFilter = viewModel::toggleStatusFilterModal,
        toggleTimeFilter = viewModel::toggleTimeFilterModal,
    )
    // Whether the empty-state message appears depends only on orderList.isEmptyAndRefreshComplete,
    // not on uiState.
    if (orderList.isEmptyAndRefreshComplete) {
        NoRecord()
    }
}
