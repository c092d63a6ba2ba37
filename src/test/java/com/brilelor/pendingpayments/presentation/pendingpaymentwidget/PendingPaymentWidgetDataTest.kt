/*
 * Checks that PendingPaymentSummaryMapper turns a pending-payment summary response into home-card
 * data, with a real PaymentSummaryMapper and a fixed ExternalCommunication as its collaborators.
 * Two responses go through toPaymentSummary: one carries counts, an expiry, amounts and a true
 * flag, and the other leaves everything except the pending amount null. The test then casts each
 * widget action to the PendingPaymentAction subtype expected for that case.
 */
package com.brilelor.pendingpayments.presentation.pendingpaymentwidget

import android.app.Activity
import android.content.Context
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import app.payment.viewdata.PendingPaymentAction
import com.brilelor.pendingpayments.presentation.usecases.PaymentSummaryMapper
import communication.ExternalCommunication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.response.ResponsePendingPaymentSummaryEntity

/** The home card's data: pay the received money into orders when it can be allocated, else view them. */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentWidgetDataTest {
    /**
     * Every navigation member returns Unit without acting, and the other members answer fixed
     * values: language "en", source code "dba" and outstanding amount 0f.
     */
    private val host = object : ExternalCommunication {
        override fun getLanguage() = "en"
        override fun openAppUtils(activity: Activity) = Unit
        override fun openOrderHistoryDetails(context: Context, orderRequestNumber: String, outstandingAmount: String?, source: String?) = Unit
        override fun openGarviDor(context: Context, schemeId: String) = Unit
        override fun openEmptyGarviDor(context: Context) = Unit
        override fun getSourceCode() = "dba"
        override fun showOrderHistory(context: Context) = Unit
        override fun getOutstandingAmount() = 0f
        override fun navigateToSessionExpired(activity: Activity) = Unit
    }
    /**
     * The summary mapper is the first constructor argument and the host is the second.
     */
    private val mapper = PendingPaymentSummaryMapper(PaymentSummaryMapper(), host)

    @Test
    fun theCardOffersAllocationOnlyWhenFundsCanBeAllocated() {
        // The arguments are positional. The second (2) comes back as pendingOrderCount, the fifth
        // (3) as itemCount and the sixth ("400") as the received amount, and with the seventh set
        // to true the action is AllocateToOrdersAction.
        val allocatable = mapper.toPaymentSummary(
            ResponsePendingPaymentSummaryEntity(null, 2, 1700003600L, "900", 3, "400", true, null), "p-3"
        )
        // Pairing the two counts checks both in one assert, so a failure shows both values.
        assertEquals(2 to 3, allocatable.pendingOrderCount to allocatable.itemCount)
        val action = allocatable.pendingPaymentWidgetAction as PendingPaymentAction.AllocateToOrdersAction
        // Only the digits "400" are checked, so the rest of the formatting is not pinned down; the
        // message argument prints the actual text if the check fails.
        assertTrue(action.receivedAmountFormatted, action.receivedAmountFormatted.contains("400"))

        // Every field is null except the pending amount "900", and the second argument is null as
        // well.
        val viewOnly = mapper.toPaymentSummary(
            ResponsePendingPaymentSummaryEntity(null, null, null, "900", null, null, null, null), null
        )
        // A null count comes back as 0 and a null expiry as 0L.
        assertEquals(0 to 0L, viewOnly.pendingOrderCount to viewOnly.paymentExpiry)
        val view = viewOnly.pendingPaymentWidgetAction as PendingPaymentAction.ViewAllOrdersAction
        // In the view-only case, the action formats the pending amount "900" rather than a
        // received amount.
        assertTrue(view.pendingAmountFormatted, view.pendingAmountFormatted.contains("900"))
    }
}
