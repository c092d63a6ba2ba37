/*
 * Renders a scrolling list of allocation rows from orders.orders and passes each row's list
 * position back to the caller through its callbacks. The public section turns each index-taking
 * callback into a lambda with no index argument for its row. The private dispatcher then picks a
 * row composable by the item's runtime type. onCancel is passed on unchanged and receives the
 * order item itself, not an index.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.alnezo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.payment.viewdata.AllocateOuStandingItem
import app.payment.viewdata.AlneZoViewData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.payment.viewdata.AllocationItemBase
import com.brilelor.core_ui.theme.getDimens

@Composable
internal fun AllocateOrdersListSection(
    modifier: Modifier,
    orderPaymentsData: AlneZoViewData,
    outStanding: String,
    showOutSanding: Boolean,
    onSelectForAllocation: (isChecked: Boolean, index: Int) -> Unit,
    confirmAllocation: (index: Int) -> Unit,
    knowWhyClicked: (index: Int) -> Unit,
    onExpired: (index: Int) -> Unit,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit
) {
    // Horizontal spacing is used for the left and right padding and also for the gap between rows,
    // while vertical spacing is used only for the top and bottom padding.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = getDimens().horizontalSpacing,
            top = getDimens().verticalSpacing,
            end = getDimens().horizontalSpacing,
            bottom = getDimens().verticalSpacing
        ),
        verticalArrangement = Arrangement.spacedBy(getDimens().horizontalSpacing)
    ) {
        // No key is given, so rows are tracked by position. The index sent back through the
        // callbacks is the position in orders.orders at the time of the click.
        items(orderPaymentsData.orders.orders.size) { index ->
            val item = orderPaymentsData.orders.orders[index]
            // Each remember is keyed on the parent callback and the index, so a row keeps the same
            // wrapper lambda across recompositions until either key changes. For example, if a row
            // moves from index 3 to 2, a new lambda that calls with 2 replaces the one that called
            // with 3.
            AllocationListItem(
                item = item,
                outStanding = outStanding,
                showOutSanding = showOutSanding,
                confirmAllocation = remember(confirmAllocation, index) {
                    { confirmAllocation(index) }
                },
                knowWhyClicked = remember(knowWhyClicked, index) {
                    { knowWhyClicked(index) }
                },
                onExpired = remember(onExpired, index) { { onExpired(index) } },
                onCancel = onCancel,
                onSelectForAllocation = remember(onSelectForAllocation, index) {
                    { isChecked -> onSelectForAllocation(isChecked, index) }
                },
            )
        }
    }
}

/**
 * Outstanding rows receive only the selection and confirm callbacks plus the outstanding text and
 * its visibility flag. knowWhyClicked, onExpired and onCancel reach order rows only.
 */
@Composable
private fun AllocationListItem(
    item: AllocationItemBase,
    outStanding: String,
    showOutSanding: Boolean,
    confirmAllocation: () -> Unit,
    knowWhyClicked: () -> Unit,
    onExpired: () -> Unit,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
    onSelectForAllocation: (isChecked: Boolean) -> Unit,
) {
    // If the item is neither subtype, neither branch runs and the row draws nothing.
    when (item) {
        is AllocateOuStandingItem -> {
            AllocateOuStandingAmountItem(
                item = item,
                outStanding = outStanding,
                showOutSanding = showOutSanding,
                onSelectForAllocation = onSelectForAllocation,
                confirmAllocation = confirmAllocation
            )
        }

        is AllocatePendingPaymentOrderItem -> {
            AllocateOrderItem(
                pendingPaymentOrderViewData = item,
                onSelectForAllocation = onSelectForAllocation,
                confirmAllocation = confirmAllocation,
                knowWhyClicked = knowWhyClicked,
                onExpired = onExpired,
                onCancel = onCancel
            )
        }
    }
}
