/*
 * Checks which of three view types PaymentSummaryMapper.toUiModel returns: NewOrderPaymentSummary,
 * NewOrderPaymentSummaryWithPendingIntents or PendingPaymentsSummary. The choice depends on
 * whether a current order is present and on the additional count. The summary helper fixes every
 * field except the current order and two counts, so each test varies only those three fields.
 */
package com.brilelor.pendingpayments.presentation.usecases

import app.payment.viewdata.NewOrderPaymentSummary
import app.payment.viewdata.NewOrderPaymentSummaryWithPendingIntents
import app.payment.viewdata.PendingPaymentsSummary
import app.resources.strings.StringIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.response.CurrentOrder
import payments.response.ResponsePendingPaymentSummaryEntity

/** Which pending-payment summary the payment screen shows, and with which labels. */
@RunWith(RobolectricTestRunner::class)
class PaymentSummaryMapperTest {
    private val mapper = PaymentSummaryMapper()
    /**
     * The two epoch-second times are one hour apart, and the second one equals the summary's
     * expiry. The first test checks that the formatted pay-by date falls in 2023; "450" is the
     * order's own amount, separate from the summary total "900".
     */
    private val order = CurrentOrder(1700000000L, 1700003600L, "img.png", "Urea 45kg", "order_request", "450")

    /**
     * The open count is the second constructor argument and the additional count is the last one.
     * The expiry 1700003600, total "900", 2, "0" and false stay fixed for every test.
     */
    private fun summary(currentOrder: CurrentOrder?, additional: Int?, open: Int?) =
        ResponsePendingPaymentSummaryEntity(currentOrder, open, 1700003600L, "900", 2, "0", false, additional)

    @Test
    fun aLoneCurrentOrderShowsItsDates() {
        // A current order with an additional count of 0 gives the plain single-order summary.
        val item = mapper.toUiModel(summary(order, 0, 1), "order_request") as NewOrderPaymentSummary
        assertEquals(1700003600L, item.paymentExpiry)
        assertTrue(item.totalPendingAmount, item.totalPendingAmount.contains("900"))
        // Dates are upper-cased, so the AM/PM marker and the month are capitals.
        assertEquals(item.createdDateFormatted.uppercase(), item.createdDateFormatted)
        // Only the year is checked, so the exact date pattern is not pinned down.
        assertTrue(item.payByDateFormatted, item.payByDateFormatted.contains("2023"))
    }

    @Test
    fun aCurrentOrderWithOtherIntentsIsLabelledByItsRequestType() {
        // With additional 2 and open 3, pendingPaymentsCount is "2", which shows that this type
        // counts the additional intents, not the open ones.
        val asOrder = mapper.toUiModel(summary(order, 2, 3), "order_request") as NewOrderPaymentSummaryWithPendingIntents
        assertEquals("2", asOrder.pendingPaymentsCount)
        assertEquals("Urea 45kg" to "img.png", asOrder.name to asOrder.image)
        assertTrue(asOrder.amount, asOrder.amount.contains("450"))
        // The request type "order_request" selects the order labels for both the value label and
        // the current-order label.
        assertEquals(StringIds.new_order_value_label to StringIds.current_order, asOrder.valueLabelRes to asOrder.currentOrderLabelRes)

        // The same summary with a null request type switches both labels to the booking strings.
        val asBooking = mapper.toUiModel(summary(order, 2, 3), null) as NewOrderPaymentSummaryWithPendingIntents
        assertEquals(StringIds.new_booking_value_label to StringIds.current_booking, asBooking.valueLabelRes to asBooking.currentOrderLabelRes)
    }

    @Test
    fun withoutACurrentOrderTheOpenIntentsAreCounted() {
        // With no current order, the count "3" comes from the open count and the additional count
        // of 5 is ignored.
        val item = mapper.toUiModel(summary(null, 5, 3), "order_request") as PendingPaymentsSummary
        assertEquals("3", item.pendingPaymentsCount)
        // When both counts are null, the count is shown as "0".
        assertEquals("0", (mapper.toUiModel(summary(null, null, null), null) as PendingPaymentsSummary).pendingPaymentsCount)
    }
}
