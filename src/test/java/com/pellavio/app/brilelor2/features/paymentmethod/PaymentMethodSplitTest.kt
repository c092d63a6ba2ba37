package com.pellavio.app.brilelor2.features.paymentmethod

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromPush
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import com.pellavio.app.brilelor2.features.paymentmethod.data.mapper.PaymentMethodDataToDomainMapper
import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDTO
import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDataDTO
import com.pellavio.app.brilelor2.features.paymentmethod.presentation.view.PaymentMethodSdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * J12: the payment-method split of the shop's sales from the start (the app's deep link "sdpm" from the home
 * screen): the payment modes of the farmer transactions in the chosen range, counted and summed by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class PaymentMethodSplitTest {

    @Before
    fun seed() {
        freshBackend()
        // Three sales in the last week (cash, UPI, cash), one three weeks ago (cash and pay later), one two months ago.
        mapOf(5002 to 1L, 5003 to 2L, 5005 to 3L, 5001 to 20L, 5004 to 60L).forEach { (id, days) ->
            backend.store().get("farmer_transactions", "id", id).put("created_at", Instant.now().minus(days, ChronoUnit.DAYS).toString())
        }
    }

    @Test
    fun paymentModesOfTheLastWeekThenOfTheLastMonth() {
        val screen = openFromPush("sdpm")
        waitForText(screen, "Cash 67")
        assertTrue(screenText(screen).contains("UPI 33"))
        assertFalse(screenText(screen).contains("Pay later"))
        assertTrue(backend.requests().any { it.startsWith("GET /pos/v1/sales_report/payment_distribution?start_date=") })

        tap(screen, "Last 7 days")
        tap(screen, "Last 30 days")
        tap(screen, "Apply filter")
        waitForText(screen, "Pay later 20")
        assertTrue(screenText(screen).contains("Cash 60"))
    }

    @Test
    fun theChosenRangeStaysChosenWhenTheViewIsMadeAgain() {
        val screen = openFromPush("sdpm") as FragmentActivity
        waitForText(screen, "Cash 67")
        tap(screen, "Last 7 days")
        tap(screen, "Last 30 days")
        tap(screen, "Apply filter")
        waitForText(screen, "Pay later 20")
        // Another report over this one, then back: the report stays on the back stack and its view is made again.
        val report = all(screen.supportFragmentManager.fragments).filterIsInstance<PaymentMethodSdFragment>().single()
        NavHostFragment.findNavController(report).navigate(ResourceIds.farmerFootfallSd)
        waitForText(screen, "Farmers visiting your shop")
        screen.onBackPressed()
        waitFor { screenText(screen).let { it.contains("Pay later 20") && !it.contains("Farmers visiting your shop") } }
        assertTrue(screenText(screen).contains("Last 30 days"))
        assertFalse(screenText(screen).contains("Last 7 days"))
    }

    @Test
    fun aFailedSplitShowsTheServersMessageUntilARetryLoads() {
        // A sale whose date the stand-in cannot read makes it answer the split with an error (400, "Not a date: ...").
        val sale = backend.store().get("farmer_transactions", "id", 5002)
        sale.put("created_at", "yesterday")
        val screen = openFromPush("sdpm")
        waitForText(screen, "Not a date: yesterday")
        assertTrue(screenText(screen).contains("Retry"))

        sale.put("created_at", Instant.now().minus(1, ChronoUnit.DAYS).toString())
        tap(screen, "Retry")
        waitForText(screen, "Cash 67")
        assertFalse(screenText(screen).contains("Not a date"))
        assertFalse(screenText(screen).contains("Retry"))
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** Rules of the DTO-to-entity mapping the report rests on. */
    @Test
    fun displayNameFallsBackToTheModeNameAndAMissingListStaysNull() {
        val mapper = PaymentMethodDataToDomainMapper()
        val entity = mapper.toPaymentMethodEntity(
            PaymentMethodDTO(listOf(PaymentMethodDataDTO(null, "card", 2, 10.0), PaymentMethodDataDTO("UPI", "upi", 1, 5.0)))
        )
        assertEquals(listOf("card", "UPI"), entity.data?.map { it.name })
        assertNull(mapper.toPaymentMethodEntity(PaymentMethodDTO(null)).data)
    }
}
