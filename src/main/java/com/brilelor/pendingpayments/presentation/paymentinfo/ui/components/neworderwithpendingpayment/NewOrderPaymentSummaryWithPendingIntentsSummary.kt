/*
 * Shows a pending-payment summary for a new order as one full-width, horizontally centred column,
 * with the total pending amount on top, the order details and a link to pending orders in the
 * middle, and the expiry timer at the bottom.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderwithpendingpayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingAmountInfo
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingPaymentTimer
import app.payment.viewdata.NewOrderPaymentSummaryWithPendingIntents

@Composable
internal fun NewOrderPaymentSummaryWithPendingIntentsSummary(
    pendingPaymentSummary: NewOrderPaymentSummaryWithPendingIntents,
    navigateToPendingOrders: () -> Unit
) {
    // Every gap between the three children comes from the theme's sectionSpacing dimension, so
    // changing that value changes all gaps equally.
    Column(
        verticalArrangement = Arrangement.spacedBy(getDimens().sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        PendingAmountInfo(pendingPaymentSummary.totalPendingAmount)
        // The order fields are passed by position, so their order must match the parameter order
        // of OrdersInfoSection, and navigateToPendingOrders is handed through unchanged.
        OrdersInfoSection(
            pendingPaymentSummary.image,
            pendingPaymentSummary.name,
            pendingPaymentSummary.amount,
            pendingPaymentSummary.pendingPaymentsCount,
            pendingPaymentSummary.valueLabelRes,
            pendingPaymentSummary.currentOrderLabelRes,
            navigateToPendingOrders,
        )
        PendingPaymentTimer(pendingPaymentSummary.paymentExpiry)
    }
}
