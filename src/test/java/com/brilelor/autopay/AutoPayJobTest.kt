package com.brilelor.autopay

import app.util.BrilelorNavigator
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * UPI AutoPay from MainActivity's "aps" deep link (what the payment result screens open), against the backend
 * stand-in: the mandate request waits in the payer's UPI app until the payer approves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AutoPayJobTest {

    @Test
    fun aMandateRequestGoesToTheUpiIdAndWaitsForApproval() {
        freshBackend()
        val home = open(signIn())
        BrilelorNavigator.openMainWithDeeplink(home)
        val screen = open(shadowOf(home).nextStartedActivity)
        waitForText("Setup autopay")
        type(null, "ramesh.kumar@okaxis")
        waitForText("ramesh.kumar@okaxis")
        click("Validate send request")
        waitFor { backend.store().all("autopay_mandates").isNotEmpty() }
        val mandate = backend.store().all("autopay_mandates").single()
        assertEquals("SETUP_REQUEST_SENT", mandate.getString("status"))
        assertEquals("ramesh.kumar@okaxis", mandate.getJSONObject("meta_data").getString("upi_id_for_mandate"))
        assertTrue(backend.requests().any { it.startsWith("POST /autopay/v1/mandate -> 200") })
    }
}
