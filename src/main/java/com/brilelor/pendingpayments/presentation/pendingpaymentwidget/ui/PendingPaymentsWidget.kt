/*
 * Draws the pending-payment card: a full-width bordered Surface holding a clickable Column that
 * stacks the expiry timer, the order and item counts, and an action view. Both the card tap and
 * the action view lead to the same two navigation callbacks supplied by the caller. Analytics
 * events are sent only from the action view's callbacks, each built from the widget data and
 * screenName.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

import com.brilelor.core_ui.theme.AppColors
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.core_ui.theme.getLargeShape
import com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components.OrdersAndBookingCountRow
import com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components.PendingPaymentWidgetActionView
import com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components.WidgetTimerSection

import payments.IPendingPaymentsAnalytics

import app.format.formatDuration
import app.payment.viewdata.PendingPaymentAction
import app.payment.viewdata.PendingPaymentWidgetViewData

@Composable
fun PendingPaymentsWidget(
    modifier: Modifier,
    screenName: String,
    pendingPaymentWidgetData: PendingPaymentWidgetViewData,
    pendingPaymentsAnalytics: IPendingPaymentsAnalytics,
    navigateToViewAllOrders: () -> Unit,
    navigateToAllocateMoney: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = getLargeShape(),
        color = AppColors.colorFFEBED,
        border = BorderStroke(
            0.5.dp,
            AppColors.colorCED8E0,
        ),
        elevation = getDimens().elevation,
    ) {
        // The tap target is the whole card, and this path navigates without logging any analytics
        // event.
        Column(modifier = Modifier.fillMaxWidth().clickable {
            // Only AllocateToOrdersAction opens money allocation; every other action type falls
            // through to the all-orders screen.
            if (pendingPaymentWidgetData.pendingPaymentWidgetAction is PendingPaymentAction.AllocateToOrdersAction)  navigateToAllocateMoney() else
                navigateToViewAllOrders()
        }) {
            // Column order sets the visual order: timer on top, then counts, then the action view.
            WidgetTimerSection(pendingPaymentWidgetData.paymentExpiry)
            OrdersAndBookingCountRow(pendingPaymentWidgetData.pendingOrderCount, pendingPaymentWidgetData.itemCount)
            // Each wrapper navigates first and then logs; the allocate event also carries
            // receivedAmount ahead of the shared order count, pending amount, formatDuration of
            // the expiry and partnerId.
            PendingPaymentWidgetActionView(
                pendingPaymentWidgetAction = pendingPaymentWidgetData.pendingPaymentWidgetAction,
                navigateToViewAllOrders = {
                    navigateToViewAllOrders()
                    pendingPaymentsAnalytics.clickedOnViewAllOrders(
                        screenName,
                        pendingPaymentWidgetData.pendingOrderCount,
                        pendingPaymentWidgetData.pendingAmount,
                        formatDuration(
                            pendingPaymentWidgetData.paymentExpiry
                        ),
                        pendingPaymentWidgetData.partnerId
                    )
                },
                navigateToAllocateMoney = {
                    navigateToAllocateMoney()
                    pendingPaymentsAnalytics.clickedOnAllocateToOrder(
                        screenName,
                        pendingPaymentWidgetData.receivedAmount,
                        pendingPaymentWidgetData.pendingOrderCount,
                        pendingPaymentWidgetData.pendingAmount,
                        formatDuration(
                            pendingPaymentWidgetData.paymentExpiry
                        ),
                        pendingPaymentWidgetData.partnerId
                    )
                })
        }
    }
}
