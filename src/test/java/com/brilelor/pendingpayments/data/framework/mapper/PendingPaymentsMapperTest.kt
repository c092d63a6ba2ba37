/*
 * Checks PendingPaymentsMapper in both directions: service reply models built positionally go in
 * and the domain objects the pending-payment screens read come out, and an AllocationRequest goes
 * out as the allocation body. Each test feeds one filled reply and one empty or null reply, so the
 * defaults for missing data are pinned down alongside the plain copies.
 */
package com.brilelor.pendingpayments.data.framework.mapper

import com.brilelor.pendingpayments.data.framework.model.ResponseCurrentOrder
import com.brilelor.pendingpayments.data.framework.model.ResponsePaymentInfo
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPayment
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentSummary
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentsData
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentsData.ResponsePendingPayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.response.AllocationRequest
import payments.response.CurrentOrder
import payments.response.PendingPaymentsEntity

/** What the pending-payment screens read of the service's replies and send back for an allocation. */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentsMapperTest {
    private val mapper = PendingPaymentsMapper()

    @Test
    fun summaryKeepsTheCurrentOrderAndIsNullWithoutData() {
        // The fourth summary argument, "900", and the last, 1, are the values the assertion below
        // expects back as totalPendingAmount and additionalIntentCount.
        val summary = mapper.toPendingPaymentSummary(
            ResponsePendingPayment(
                ResponsePendingPaymentSummary(
                    ResponseCurrentOrder(100L, 200L, "img", "Order 1", "order_request", "450"),
                    2, 200L, "900", 3, "50", true, 1
                )
            )
        )!!
        assertEquals(CurrentOrder(100L, 200L, "img", "Order 1", "order_request", "450"), summary.currentOrder)
        assertEquals("900" to 1, summary.totalPendingAmount to summary.additionalIntentCount)
        // A reply without data, a missing reply and a payment-info reply without data each map to
        // null rather than to an empty object.
        assertNull(mapper.toPendingPaymentSummary(ResponsePendingPayment(null)))
        assertNull(mapper.toPendingPaymentSummary(null))
        assertNull(mapper.toPaymentInfo(ResponsePaymentInfo(null)))
    }

    @Test
    fun pendingOrdersAlwaysHaveListsAndNames() {
        val order = ResponsePendingPayments.Order(
            "500", "300", 10L, "i-1", "o-1", null,
            listOf(ResponsePendingPayments.Order.Product("p.png", "Urea")), "order_request", null, 99L
        )
        // The second order is a copy whose products are null, so both cases go through the same
        // call.
        val entity = mapper.toPendingPayments(
            ResponsePendingPaymentsData(
                ResponsePendingPayments(1, listOf(order, order.copy(products = null)), "800", "0", false, "2", "0", null, true)
            )
        )
        assertEquals(listOf(PendingPaymentsEntity.Order.Product("p.png", "Urea")), entity.orders[0].products)
        // The order was built with no name, and the entity gets an empty string in its place.
        assertEquals("", entity.orders[0].name)
        assertEquals(emptyList<PendingPaymentsEntity.Order.Product>(), entity.orders[1].products)
        assertNull(entity.dcInfo)
        // With every field of the reply null, orders still come out as an empty list, not null.
        val none = mapper.toPendingPayments(
            ResponsePendingPaymentsData(ResponsePendingPayments(null, null, null, null, null, null, null, null, null))
        )
        assertEquals(emptyList<PendingPaymentsEntity.Order>(), none.orders)
    }

    @Test
    fun allocationGoesToTheOrderOrTheOutstanding() {
        // Each request sets only one target: orderId becomes intentId with outstanding left null,
        // and outstandingAmount becomes outstanding with intentId left null.
        val toOrder = mapper.toCompleteAllocation(AllocationRequest(orderId = "o-1"))
        assertEquals("o-1" to null, toOrder.intentId to toOrder.outstanding)
        val toOutstanding = mapper.toCompleteAllocation(AllocationRequest(outstandingAmount = "250"))
        assertEquals(null to "250", toOutstanding.intentId to toOutstanding.outstanding)
    }
}
