/*
 * Lays out the customer order intents screen as a full-size column, with a summary line of pending
 * amount and counts on top and the customer list below. Both click callbacks pass through to the
 * list unchanged.
 */
package com.brilelor.pendingpayments.presentation.customerorderintents.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.viewdata.CustomerOrderIntentViewData
import app.payment.viewdata.CustomerViewData

@Composable
internal fun CustomerOrderIntentsScreenContent(
    customerOrderIntentData: CustomerOrderIntentViewData,
    navigateToPendingOrders: (CustomerViewData) -> Unit,
    callDc: (CustomerViewData) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Arguments are positional, and booking count comes before order count to match the
        // summary section's parameter order.
        CustomerOrdersSummarySection(
            customerOrderIntentData.totalPendingAmountFormatted,
            customerOrderIntentData.bookingCount,
            customerOrderIntentData.orderCount
        )
        CustomerOrderIntentList(
            customerOrderIntentData.customerList,
            navigateToPendingOrders,
            callDc
        )
    }
}
