/*
 * Emits three text lines for an order request with no layout of its own, so they stack inside the
 * caller's Column. The lines are the order id and creation date merged through one formatted
 * resource, the name styled by isExpired, and a labelled formatted order value.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.payment.viewdata.PaymentListItem
import app.resources.strings.StringIds

@Composable
fun OrderRequestInfoView(pendingOrderViewData: PaymentListItem.OrderRequestViewData, isExpired: Boolean) {
    OrderDateInfoText(
        stringResource(
            StringIds.order_id_and_date,
            pendingOrderViewData.orderId,
            pendingOrderViewData.creationDate
        )
    )
    OrderNameInfoText(pendingOrderViewData.name, isExpired)
    OrderAmountInfoText(
        stringResource(StringIds.pending_order_value_label),
        pendingOrderViewData.orderValueFormatted
    )
}
