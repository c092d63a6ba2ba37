package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R
import app.payment.viewdata.PaymentListItem

/**
 * Emits three texts with no container of its own, so they stack inside the caller's Column. The
 * format string takes the order id before the date.
 */
@Composable
fun OrderRequestInfoView(pendingOrderViewData: PaymentListItem.OrderRequestViewData, isExpired: Boolean) {
    OrderDateInfoText(
        stringResource(
            R.string.order_id_and_date,
            pendingOrderViewData.orderId,
            pendingOrderViewData.creationDate
        )
    )
    OrderNameInfoText(pendingOrderViewData.name, isExpired)
    OrderAmountInfoText(
        stringResource(R.string.pending_order_value_label),
        pendingOrderViewData.orderValueFormatted
    )
}
