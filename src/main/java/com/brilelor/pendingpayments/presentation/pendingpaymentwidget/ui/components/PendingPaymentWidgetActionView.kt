/*
 * Chooses the call-to-action row for the pending payment widget from the PendingPaymentAction
 * subtype it gets, passing that subtype's formatted amount and the matching navigation callback to
 * the row composable.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.components

import androidx.compose.runtime.Composable
import app.payment.viewdata.PendingPaymentAction

@Composable
fun PendingPaymentWidgetActionView(
    pendingPaymentWidgetAction: PendingPaymentAction,
    navigateToViewAllOrders: () -> Unit,
    navigateToAllocateMoney: () -> Unit
) {
    // Any other action subtype falls to the empty else branch, so no row is drawn for it.
    when (pendingPaymentWidgetAction) {
        is PendingPaymentAction.ViewAllOrdersAction -> ViewAllOrdersView(
            pendingPaymentWidgetAction.pendingAmountFormatted,
            navigateToViewAllOrders
        )

        is PendingPaymentAction.AllocateToOrdersAction -> AllocateToOrdersView(
            pendingPaymentWidgetAction.receivedAmountFormatted,
            navigateToAllocateMoney
        )

        else -> {}
    }
}
