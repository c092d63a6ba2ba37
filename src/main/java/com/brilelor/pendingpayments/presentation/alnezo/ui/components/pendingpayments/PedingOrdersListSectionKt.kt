/*
 * Shows the pending payment orders as a scrolling list of cards, with an optional
 * distribution-centre info header above it. PendingOrdersListSection builds the list and hands
 * each entry to PendingOrderItem. PendingOrderItem picks a card layout from the entry's runtime
 * type and its isExpired flag. Expired entries go to ExpiredPendingOrderItem and live ones go to
 * AvailablePendingOrderItem. The cancel, card-click and expiry callbacks pass down unchanged,
 * except that expiry is tagged with the entry's list index on the way.
 */
@file:JvmName("PedingOrdersListSectionKt")

package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.CardBackgroundColor
import com.brilelor.core_ui.theme.getCardShape
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments.expired.ExpiredPendingOrderItem
import app.payment.viewdata.AllocateOrdersData
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import app.payment.viewdata.AllocationItemBase
import app.payment.viewdata.DcInfoViewData

/**
 * The caller's modifier is applied only to the LazyColumn, not to the outer Column, so size or
 * weight constraints passed in affect the list and not the header.
 */
@Composable
fun PendingOrdersListSection(
    modifier: Modifier,
    ordersData: AllocateOrdersData,
    showDcInfo: Boolean,
    dcInfo: DcInfoViewData?,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
    onProductCardClicked: (AllocatePendingPaymentOrderItem) -> Unit,
    onExpired: (Int) -> Unit,
    callDc: () -> Unit
) {
    // The header sits outside the LazyColumn, so it stays fixed while the orders scroll beneath
    // it.
    Column {
        // Both conditions are required: a true flag with a null dcInfo shows no header.
        if (showDcInfo && dcInfo != null) {
            DcInfoItem(dcInfo, callDc)
        }
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = getDimens().horizontalPadding,
                vertical = getDimens().itemPadding
            ),
            verticalArrangement = Arrangement.spacedBy(getDimens().listItemSpacing)
        ) {
            // Items are keyed by position only, so each closure captures its current index; the
            // third order in the list reports onExpired(2).
            items(ordersData.orders.size) { index ->
                PendingOrderItem(
                    ordersData.orders[index],
                    onCancel,
                    onProductCardClicked,
                    // Reports the position of the expired order in the list
                    { onExpired(index) }
                )
            }
        }
    }
}

@Composable
fun PendingOrderItem(
    pendingPaymentOrderViewData: AllocationItemBase,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
    onProductCardClicked: (AllocatePendingPaymentOrderItem) -> Unit,
    onExpired: () -> Unit
) {
    // Entries that are some other AllocationItemBase subtype fall through both branches and emit
    // no content for their slot.
    if (pendingPaymentOrderViewData is AllocatePendingPaymentOrderItem) {
        if (pendingPaymentOrderViewData.isExpired) {
            // The expired layout gets no cancel callback; its card click is pre-bound to this
            // item, and onExpired is passed on as is.
            ExpiredPendingOrderItem(
                pendingPaymentOrderViewData.products,
                pendingPaymentOrderViewData.pendingOrderData,
                pendingPaymentOrderViewData.showMoreVisible,
                pendingPaymentOrderViewData.showMoreCountLabel,
                pendingPaymentOrderViewData.pendingAmountFormatted,
                { onProductCardClicked(pendingPaymentOrderViewData) },
                onExpired,
                pendingPaymentOrderViewData.tag
            )
        } else {
            AvailablePendingOrderItem(pendingPaymentOrderViewData, onCancel, onProductCardClicked, onExpired)
        }
    }
}

@Composable
fun AvailablePendingOrderItem(
    pendingPaymentOrderViewData: AllocatePendingPaymentOrderItem,
    onCancel: (AllocatePendingPaymentOrderItem) -> Unit,
    onProductCardClicked: (AllocatePendingPaymentOrderItem) -> Unit,
    onExpired: () -> Unit
) {
    // Inside this block, bare names such as products, tag and paymentExpiry resolve to the item's
    // properties.
    with(pendingPaymentOrderViewData) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            elevation = getDimens().cardElevation,
            color = CardBackgroundColor,
            shape = getCardShape()
        ) {
            // clickable comes before padding, so the tappable area includes the top padding and
            // not just the inner content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onProductCardClicked(pendingPaymentOrderViewData) }
                    .padding(top = getDimens().itemPadding)
            ) {
                OrderImagesRowWithTag(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getDimens().itemPadding),
                    products,
                    tag,
                    showMoreVisible,
                    showMoreCountLabel
                )
                OrderInfoSection(
                    Modifier.padding(
                        horizontal = getDimens().horizontalPadding,
                        vertical = getDimens().itemPadding
                    ),
                    pendingOrderData
                )
                // Within this card, only this section receives paymentExpiry together with
                // onExpired, so the index-tagged expiry report can only come from here.
                PendingPaymentWithTimerSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = getDimens().horizontalPadding,
                            vertical = getDimens().timerSectionPadding
                        ),
                    pendingAmountFormatted,
                    paymentExpiry,
                    onExpired
                )
                // The trailing lambda binds the whole item, so onCancel receives the order itself
                // rather than a label or index.
                CancelIntentSection(cancelButtonLabel) { onCancel(pendingPaymentOrderViewData) }
            }
        }
    }
}
