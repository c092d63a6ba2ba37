package com.pellavio.app.brilelor2.features.gatewaypayment

import android.app.Activity
import android.content.Intent
import com.pellavio.app.brilelor2.StartHarness.dealerPhone
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.features.gatewaypayment.GatewayPaymentActivity.Companion as Keys
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The gateway's payment screen, started for its result by its launcher outside this code (the React bundle) with
 * the acquirer's order in its extras, from a signed-in screen against the backend stand-in: it opens the Razorpay
 * checkout (the stand-in, unpaid until the test answers for the payer) and ends with the payer's answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GatewayPaymentJobTest {
    private lateinit var main: Activity

    @Before
    fun signedIn() {
        freshBackend()
        main = open(signIn())
    }

    /** The launcher's start for a result: amount, acquirer order, transaction, cart type and order request. */
    private fun launch(amount: String): ActivityController<GatewayPaymentActivity> {
        main.startActivityForResult(Intent(main, GatewayPaymentActivity::class.java)
            .putExtra(Keys.KEY_STRING_AMOUNT, amount).putExtra(Keys.KEY_STRING_ACQUIRER_ORDER_ID, "order_RZP771")
            .putExtra(Keys.KEY_LONG_TXN_ID, 4711L).putExtra(Keys.KEY_STRING_CART_TYPE, "PREPAID")
            .putExtra(Keys.KEY_STRING_ORDER_REQUEST_ID, "OR-9001"), 41)
        val screen = Robolectric.buildActivity(GatewayPaymentActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        idle()
        return screen
    }

    private fun result(screen: ActivityController<GatewayPaymentActivity>): Intent {
        assertTrue(screen.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        return shadowOf(screen.get()).resultIntent.also { screen.pause().stop().destroy() }
    }

    @Test
    fun theCheckoutOpensForTheOrderAndEndsWithThePayersAnswer() {
        val paid = launch("1250.50")
        val checkout = Checkout.lastOpened()
        val options = checkout.options
        assertEquals("order_RZP771", options.getString("order_id"))
        assertEquals(125050L, options.getLong("amount"))
        assertEquals("INR", options.getString("currency"))
        assertEquals(dealerPhone(), options.getJSONObject("prefill").getString("contact"))
        // Nothing comes back until the payer answers.
        assertFalse(paid.get().isFinishing)
        checkout.pay("pay_RZP5501", "sig_5501")
        val success = result(paid)
        assertTrue(success.getBooleanExtra(Keys.KEY_BOOLEAN_PAYMENT_SUCCESS, false))
        assertEquals(4711L, success.getLongExtra(Keys.KEY_LONG_TXN_ID, 0))
        assertEquals("Razorpay", success.getStringExtra(Keys.KEY_STRING_ACQUIRER))
        assertEquals("1250.50", success.getStringExtra(Keys.KEY_STRING_AMOUNT))
        assertEquals("order_RZP771", success.getStringExtra(Keys.KEY_STRING_ACQUIRER_ORDER_ID))
        assertEquals("pay_RZP5501", success.getStringExtra(Keys.KEY_STRING_ACQUIRER_PAYMENT_ID))
        assertEquals("sig_5501", success.getStringExtra(Keys.KEY_STRING_ACQUIRER_SIGNATURE))

        // A payment that fails at the checkout ends with the failure and the checkout's message.
        val failed = launch("1250.50")
        Checkout.lastOpened().fail(2, "Payment cancelled by user")
        val failure = result(failed)
        assertFalse(failure.getBooleanExtra(Keys.KEY_BOOLEAN_PAYMENT_SUCCESS, true))
        assertEquals("Payment cancelled by user", failure.getStringExtra(Keys.KEY_STRING_PAYMENT_FAILED_MESSAGE))
        assertEquals(4711L, failure.getLongExtra(Keys.KEY_LONG_TXN_ID, 0))

        // An amount that is not a number ends it at once, with no checkout opened.
        val opened = Checkout.lastOpened()
        val invalid = result(launch("12,50"))
        assertSame(opened, Checkout.lastOpened())
        assertFalse(invalid.getBooleanExtra(Keys.KEY_BOOLEAN_PAYMENT_SUCCESS, true))
        assertEquals("Invalid amount", invalid.getStringExtra(Keys.KEY_STRING_PAYMENT_FAILED_MESSAGE))
    }
}
