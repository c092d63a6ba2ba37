/*
 * Checks that PaymentMethodStateMapper turns payment-mode entities into chart states. Each label
 * adds the mode's share of the summed order counts, and the count and total amount pass through
 * unchanged. It also checks that PercentageCalculator rounds each share to a whole percent.
 */
package paymentstate

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import percentage.PercentageCalculator

/** The payment-split chart labels each mode with its share of all orders in the range. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodStateMapperTest {

    private val mapper = PaymentMethodStateMapper(PercentageCalculator())

    @Test
    fun eachModeIsLabelledWithItsShareOfTheOrderCount() {
        val states = mapper.buildPaymentMethodStates(
            listOf(PaymentMethodDataEntity("Cash", 3, 300.0), PaymentMethodDataEntity("UPI", 1, 50.0))
        )
        // Shares come from counts, not amounts: Cash has 3 of 4 orders, so 75%, although it holds
        // 300 of the 350 paid.
        assertEquals(listOf("Cash 75%", "UPI 25%"), states.map { it.nameWithPercentage })
        assertEquals(listOf(3, 1), states.map { it.count })
        assertEquals(listOf(300.0, 50.0), states.map { it.totalPayment })
    }

    @Test
    fun noModesOrNoOrdersGiveNoShare() {
        // Null input gives an empty list rather than an error.
        assertTrue(mapper.buildPaymentMethodStates(null).isEmpty())
        // A summed count of zero gives 0% rather than a division by zero.
        assertEquals(
            listOf("Cash 0%"),
            mapper.buildPaymentMethodStates(listOf(PaymentMethodDataEntity("Cash", 0, 0.0))).map { it.nameWithPercentage }
        )
    }

    @Test
    fun percentagesAreRoundedToWholeNumbers() {
        val calculator = PercentageCalculator()
        // 1/3 is 33.3 and 2/3 is 66.7, so rounding goes to the nearest whole number, not down.
        assertEquals("33%", calculator.calculatePercentage(1, 3))
        assertEquals("67%", calculator.calculatePercentage(2, 3))
        assertEquals("100%", calculator.calculatePercentage(4, 4))
    }
}
