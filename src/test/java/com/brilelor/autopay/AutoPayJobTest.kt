package com.brilelor.autopay

import android.view.View
import app.util.BrilelorNavigator
import com.brilelor.autopay.presentation.activity.AutoPayActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.fragments.ProfileFragment
import com.pellavio.app.brilelor2.shell.ShellSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * UPI AutoPay from MainActivity's "aps" deep link (what the payment result screens open) or the onboarding dashboard's row, against the backend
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
        // The payer lets it expire: the next poll shows the failure; Retry sends a new request, which the payer approves.
        // Each poll waits 10 s from when the waiting screen opens, so the clock is moved on only once it shows.
        waitForText("Approve request before expires")
        mandate.put("expiry_at", "2020-01-01T00:00:00.000000Z")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        waitForText("Retry")
        assertTrue(ComposeScreen.shows("Autopay request expired"))
        assertEquals("MANDATE_EXPIRED", mandate.getString("status"))
        click("Retry")
        waitForText("Validate send request")
        click("Validate send request")
        waitFor { backend.store().all("autopay_mandates").size == 2 }
        backend.store().all("autopay_mandates").last().put("status", "MANDATE_ACTIVE")
        waitForText("Approve request before expires")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        waitForText("Upi autopay active")
        assertTrue(ComposeScreen.shows("ramesh.kumar@okaxis"))
        assertTrue(backend.requests().contains("GET /autopay/v1/mandate/2 -> 200"))
    }

    @Test
    fun theOnboardingDashboardsAutopayRowOpensTheSetup() {
        freshBackend()
        val main = ShellSteps.home()
        ShellSteps.tapComposeText(ShellSteps.menu(main).requireView(), main.getString(AppStringResources.view_profile))
        waitFor { ShellSteps.front(main) is ProfileFragment }
        // The dealer's ticket still wants documents: the profile offers to submit them, on the onboarding dashboard.
        val submit = ShellSteps.front(main)!!.requireView().requireViewById<View>(R.id.submitDocuments)
        waitFor { submit.isShown }
        submit.performClick()
        val dashboard = open(shadowOf(main).nextStartedActivity)
        waitForText("UPI AutoPay Not added")
        click("UPI AutoPay")
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(AutoPayActivity::class.java.name, next.component!!.className)
        open(next)
        waitForText("Setup autopay")
        assertTrue(backend.requests().contains("GET /onboarding/ticket?mobile=9812345670 -> 200"))
    }
}
