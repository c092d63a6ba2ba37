/*
 * Emits three info lines for an advance-booking order and adds no container of its own, so the
 * caller's layout places them. The lines are a date line from creationDate, the name along with
 * the isExpired flag, and the labelled booking amount.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.payment.viewdata.PaymentListItem
import app.resources.strings.StringIds

@Composable
fun AdvanceBookingOrderInfoView(
    pendingOrderViewData: PaymentListItem.AdvanceBookingViewData,
    isExpired: Boolean
) {
    OrderDateInfoText(
        text = stringResource(id = StringIds.advance_booking_caps, pendingOrderViewData.creationDate)
    )
    OrderNameInfoText(text = pendingOrderViewData.name, isExpired = isExpired)
    OrderAmountInfoText(
        label = stringResource(id = StringIds.booking_amount_label),
        amount = pendingOrderViewData.bookingAmountFormatted
    )
}
