/*
 * Lays out the pending payments summary as a full-width vertical stack. The total pending amount
 * comes first, then the pending orders row, then the expiry timer. Each child receives one field
 * of the PendingPaymentsSummary.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.allpendingpaymentssummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brilelor.core_ui.theme.dimens
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingAmountInfo
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.common.PendingPaymentTimer

import app.payment.viewdata.PendingPaymentsSummary

@Composable
fun AllPendingPaymentsSummarySection(
    pendingPaymentSummary: PendingPaymentsSummary,
    navigateToPendingOrders: () -> Unit
) {
    // The gap between the three children comes only from the theme's sectionSpacing, so changing
    // that dimension respaces the whole section.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimens().sectionSpacing)
    ) {
        PendingAmountInfo(pendingPaymentSummary.totalPendingAmount)
        // The navigation callback is passed through unchanged, and this row is the only child here
        // that receives it.
        PendingOrdersInfo(
            pendingPaymentSummary.pendingPaymentsCount,
            navigateToPendingOrders
        )
        PendingPaymentTimer(pendingPaymentSummary.paymentExpiry)
    }
}
