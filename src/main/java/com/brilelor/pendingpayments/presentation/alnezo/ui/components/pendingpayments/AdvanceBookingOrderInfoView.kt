package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R
import viewdata.PendingOrderViewData

/**
 * Emits three sibling composables with no wrapping layout, so the caller's container decides how
 * they are arranged.
 */
@Composable
fun AdvanceBookingOrderInfoView(
    pendingOrderViewData: PendingOrderViewData.AdvanceBookingViewData,
    isExpired: Boolean
) {
    orderDateInfoText(
        text = stringResource(id = R.string.advance_booking_caps, pendingOrderViewData.date)
    )
    orderNameInfoText(name = pendingOrderViewData.name, isExpired = isExpired)
    orderAmountInfoText(
        title = stringResource(id = R.string.booking_amount_label),
        amount = pendingOrderViewData.amount
    )
}
