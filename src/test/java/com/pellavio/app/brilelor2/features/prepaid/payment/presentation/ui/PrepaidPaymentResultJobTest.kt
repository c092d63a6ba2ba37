package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui

import android.app.Activity
import android.content.Intent
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The scheme payment's result screen, started by its launcher outside this code (the React bundle) with the
 * order's amount, id and status in its extras, from a signed-in screen against the backend stand-in: it shows
 * them, and its buttons go to the order history, AutoPay's setup (home with its deep link), home, or back to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrepaidPaymentResultJobTest {
    private lateinit var main: Activity

    @Before
    fun signedIn() {
        // An AutoPay centre with no mandate yet: the screen offers AutoPay's setup too.
        freshBackend().store().get("centres", "partner_id", "BC-501").getJSONObject("auto_pay").put("enable_autopay", true)
        main = open(signIn())
    }

    private fun result(amount: String, orderId: String, status: String): Activity = open(
        Intent(main, PrepaidPaymentResultActivity::class.java).putExtra(PrepaidPaymentResultActivity.keyAmount, amount)
            .putExtra(PrepaidPaymentResultActivity.keyOrderId, orderId).putExtra(PrepaidPaymentResultActivity.keyOrderStatus, status))

    @Test
    fun aPaidOrderAndAFailedOneShowTheirResultAndTheirWaysOn() {
        val paid = result("24500", "ORD-5521", "processed")
        waitForText("Prepaid order placed successfully")
        assertTrue(shows("₹24,500"))
        assertTrue(shows("Order id ORD-5521"))
        assertFalse(shows("Back to cart"))
        click("Go to order history")
        val history = shadowOf(paid).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("OrderHistoryHome", history.name)
        assertEquals("1", history.params!!["index"].toString())
        // AutoPay's setup goes home with the deep link to it.
        waitForText("Setup autopay")
        click("Setup autopay")
        val autoPay = shadowOf(paid).nextStartedActivity
        assertEquals(MainActivity::class.java.name, autoPay.component!!.className)
        assertEquals("aps", autoPay.getStringExtra("deeplink"))
        assertTrue(autoPay.getBooleanExtra("forSelf", false))
        click("Back to home")
        val home = shadowOf(paid).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(home.getStringExtra("deeplink"))

        val failed = result("1800.5", "ORD-5522", "failed")
        waitForText("Prepaid order place order")
        assertTrue(shows("₹1,800.50"))
        assertTrue(shows("Order id ORD-5522"))
        assertFalse(shows("Go to order history"))
        // Retry goes back to the cart the launcher left beneath this screen.
        click("Back to cart")
        assertTrue(failed.isFinishing)
    }
}
