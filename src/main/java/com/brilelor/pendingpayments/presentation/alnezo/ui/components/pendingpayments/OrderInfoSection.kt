/*
 * Picks the info body for a pending payment list item by its subtype and stacks it in a top-start
 * Column. Order requests and advance bookings each get their own view, with isExpired passed
 * through unchanged.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.payment.viewdata.PaymentListItem

@Composable
fun OrderInfoSection(
    modifier: Modifier,
    pendingOrderViewData: PaymentListItem?,
    isExpired: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any other subtype, and a null item, falls to the empty branch and leaves the Column
        // empty.
        when (pendingOrderViewData) {
            is PaymentListItem.OrderRequestViewData -> OrderRequestInfoView(
                pendingOrderViewData,
                isExpired
            )
            is PaymentListItem.AdvanceBookingViewData -> AdvanceBookingOrderInfoView(
                pendingOrderViewData,
                isExpired
            )
            else -> {}
        }
    }
}
