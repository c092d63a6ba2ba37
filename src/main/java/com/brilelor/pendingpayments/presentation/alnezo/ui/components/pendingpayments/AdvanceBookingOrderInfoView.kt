package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R
import app.payment.viewdata.PaymentListItem

/**
 * Emits three sibling composables with no wrapping layout, so the caller's container decides how
 * they are arranged.
 */
@Composable
fun AdvanceBookingOrderInfoView(
    pendingOrderViewData: PaymentListItem.AdvanceBookingViewData,
    isExpired: Boolean
) {
    OrderDateInfoText(
        text = stringResource(id = R.string.advance_booking_caps, pendingOrderViewData.creationDate)
    )
    OrderNameInfoText(text = pendingOrderViewData.name, isExpired = isExpired)
    OrderAmountInfoText(
        label = stringResource(id = R.string.booking_amount_label),
        amount = pendingOrderViewData.bookingAmountFormatted
    )
}
