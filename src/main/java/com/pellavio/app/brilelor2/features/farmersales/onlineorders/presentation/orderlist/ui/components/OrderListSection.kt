/*
 * Shows a paged list of online orders in one scrollable column and passes each loaded order to
 * OrderListItem along with the screen's callbacks. Only the top spacer is drawn until the paging
 * data holds at least one item. A progress row is added at the end when paging reports an error.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.appDimens
import com.pellavio.app.brilelor2.compose.utils.isAppendError
import com.pellavio.app.brilelor2.compose.utils.isAppendOrRefreshError
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.OnlineOrderViewData

@Composable
fun OrderListSection(
    orderList: LazyPagingItems<OnlineOrderViewData>,
    navigateToOrderDetail: (OnlineOrderViewData) -> Unit,
    toggleReasonModal: (OnlineOrderViewData) -> Unit,
    updateOrderStatus: (OnlineOrderViewData, String) -> Unit,
    openCreditNoteBottomSheet: (OnlineOrderViewData) -> Unit,
    navigateToOtpVerification: (OnlineOrderViewData) -> Unit,
    onOrderRequestAcceptClicked: (OnlineOrderViewData) -> Unit,
    showFarmerNumber: Boolean,
) {
    Spacer(modifier = Modifier.height(appDimens().spacing))
    if (orderList.itemCount > 0) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // While isAppendError is true, no order rows are emitted, so the column holds at most
            // the progress row.
            if (!orderList.isAppendError) {
                // Reading orderList[index] tells Paging which position was reached so it can load
                // more pages. A null placeholder draws nothing in its slot.
                items(orderList.itemCount) { index ->
                    orderList[index]?.let {
                        OrderListItem(
                            orderData = it,
                            navigateToOrderDetail = navigateToOrderDetail,
                            toggleReasonModal = { toggleReasonModal(it) },
                            updateOrderStatus = updateOrderStatus,
                            openCreditNoteBottomSheet = openCreditNoteBottomSheet,
                            navigateToOtpVerification = navigateToOtpVerification,
                            onOrderRequestAcceptClicked = onOrderRequestAcceptClicked,
                            showFarmerNumber = showFarmerNumber
                        )
                    }
                }
            }
            // This item is added after the rows, so the progress indicator is always the last
            // entry in the column.
            if (orderList.isAppendOrRefreshError) {
                item {
                    ShowProgress()
                }
            }
        }
    }
}
