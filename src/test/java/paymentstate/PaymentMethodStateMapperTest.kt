package paymentstate

import com.pellavio.app.brilelor2.features.paymentmethod.domain.entity.PaymentMethodDataEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import percentage.PercentageCalculator

/** The payment-method screen of the POS sales report lists each method with its share of orders. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodStateMapperTest {
    private val mapper = PaymentMethodStateMapper(PercentageCalculator())

    @Test
    fun eachMethodCarriesItsShareOfAllOrders() {
        val states = mapper.buildPaymentMethodStates(
            listOf(
                PaymentMethodDataEntity("UPI", 3, 1500.0),
                PaymentMethodDataEntity("Cash", 1, 250.5)
            )
        )
        assertEquals(listOf("UPI 75%", "Cash 25%"), states.map { it.nameWithPercentage })
        assertEquals(listOf("UPI", "Cash"), states.map { it.name })
        assertEquals(listOf(3, 1), states.map { it.count })
        assertEquals(listOf(1500.0, 250.5), states.map { it.totalPayment })
    }

    @Test
    fun noMethodsGiveNoRows() {
        assertTrue(mapper.buildPaymentMethodStates(null).isEmpty())
        assertTrue(mapper.buildPaymentMethodStates(emptyList()).isEmpty())
    }

    @Test
    fun percentageRoundsToWholeNumbersAndZeroTotalIsZero() {
        val calculator = PercentageCalculator()
        assertEquals("33%", calculator.calculatePercentage(1, 3))
        assertEquals("67%", calculator.calculatePercentage(2, 3))
        assertEquals("100%", calculator.calculatePercentage(4, 4))
        assertEquals("0%", calculator.calculatePercentage(0, 0))
    }
}
