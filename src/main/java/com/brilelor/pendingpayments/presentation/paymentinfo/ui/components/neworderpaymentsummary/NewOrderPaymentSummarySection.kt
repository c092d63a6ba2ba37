/*
 * Lays out the pending payment summary for a new order as a full-width vertical stack: the total
 * pending amount, then the payment expiry timer, then the order dates. Each child gets one or two
 * fields from the NewOrderPaymentSummary. The two date strings go to OrderDatesInfo as they are,
 * without further formatting here.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderpaymentsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.viewdata.NewOrderPaymentSummary
import com.brilelor.core_ui.theme.getDimens
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingAmountInfo
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingPaymentTimer

@Composable
fun NewOrderPaymentSummarySection(pendingPaymentSummary: NewOrderPaymentSummary) {
    // spacedBy inserts the medium gap only between children, so none appears above the amount or
    // below the dates.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(getDimens().spacingMedium)
    ) {
        PendingAmountInfo(amount = pendingPaymentSummary.totalPendingAmount)
        PendingPaymentTimer(paymentExpiry = pendingPaymentSummary.paymentExpiry)
        OrderDatesInfo(
            createdDate = pendingPaymentSummary.createdDateFormatted,
            payByDate = pendingPaymentSummary.payByDateFormatted
        )
    }
}
