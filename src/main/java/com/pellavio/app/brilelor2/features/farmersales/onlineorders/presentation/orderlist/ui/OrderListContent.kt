/*
 * Lays out the online order list screen inside the caller's padding. Depending on a flag in
 * uiState, it shows either the paged order section or a notify-me prompt. The navigation callbacks
 * pass through unchanged. Credit note and notify actions go to the view model, which updates the
 * shared uiState that this class and the modal sheet both read.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.OnlineOrdersViewModel
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.states.OrderListUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.HyperLocalEnabledSection
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components.NotifyHyperLocalSection

/**
 * navigateToRejectionReasons takes a nullable order and is passed through as the section's
 * showReasonModal.
 */
internal class OrderListContent(
    private val padding: PaddingValues,
    private val orderList: LazyPagingItems<OnlineOrderViewData>,
    private val viewModel: OnlineOrdersViewModel,
    private val navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    private val navigateToRejectionReasons: (OnlineOrderViewData?) -> Unit,
    private val navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    private val uiState: State<OrderListUiState>,
) {
    @Composable
    operator fun invoke() {
        // The caller's padding is applied once to the outer box, so both sections get the same
        // inset.
        Box(modifier = Modifier.padding(padding)) {
            // When this flag is false, orderList is not composed here at all. When a credit note
            // is opened, orEmpty() means a missing couponDetails or discount still opens the
            // sheet, with an empty amount.
            if (uiState.value.isHyperLocalAvailable) {
                // The credit note of an order opens the credit note sheet through the view model
                // instead of navigating.
                HyperLocalEnabledSection(
                    uiState = uiState.value,
                    orderList = orderList,
                    viewModel = viewModel,
                    navigateToOrderDetail = navigateToOrderDetail,
                    showReasonModal = navigateToRejectionReasons,
                    openCreditNoteBottomSheet = { order ->
                        viewModel.showCreditNoteSheet(order.couponDetails?.discount.orEmpty())
                    },
                    navigateToOtpVerification = navigateToOtpVerification,
                )
            } else {
                // The lambda calls notifyMe without checking alreadyNotified itself. That flag is
                // only passed to the section.
                NotifyHyperLocalSection(uiState.value.alreadyNotified) { viewModel.notifyMe() }
            }
        }
    }
}
