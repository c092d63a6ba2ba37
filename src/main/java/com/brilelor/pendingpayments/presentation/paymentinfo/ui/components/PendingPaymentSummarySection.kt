/*
 * Chooses which summary layout to draw from the runtime subtype of a PaymentSummaryItem. The two
 * layouts that involve pending payments receive the navigateToPendingOrders callback. The
 * new-order-only layout does not receive it.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui.components

import androidx.compose.runtime.Composable
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.allpendingpaymentssummary.AllPendingPaymentsSummarySection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderpaymentsummary.NewOrderPaymentSummarySection
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.components.neworderwithpendingpayment.NewOrderPaymentSummaryWithPendingIntentsSummary
import app.payment.viewdata.NewOrderPaymentSummary
import app.payment.viewdata.NewOrderPaymentSummaryWithPendingIntents
import app.payment.viewdata.PaymentSummaryItem
import app.payment.viewdata.PendingPaymentsSummary

/**
 * navigateToPendingOrders is only passed down to child layouts, never invoked here, so navigation
 * happens only if a child calls it.
 */
@Composable
internal fun PendingPaymentSummarySection(
  pendingPaymentSummary: PaymentSummaryItem,
  navigateToPendingOrders: () -> Unit,
) {
  // when is used as a statement; a subtype matching none of the three checks hits the empty else
  // branch and emits no UI at all, so the section takes no space.
  when (pendingPaymentSummary) {
    is NewOrderPaymentSummary -> NewOrderPaymentSummarySection(pendingPaymentSummary = pendingPaymentSummary)
    is NewOrderPaymentSummaryWithPendingIntents -> NewOrderPaymentSummaryWithPendingIntentsSummary(
      pendingPaymentSummary = pendingPaymentSummary,
      navigateToPendingOrders = navigateToPendingOrders,
    )
    is PendingPaymentsSummary -> AllPendingPaymentsSummarySection(
      pendingPaymentSummary = pendingPaymentSummary,
      navigateToPendingOrders = navigateToPendingOrders,
    )
    else -> {}
  }
}
