package com.brilelor.autopay

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.payment.resources.ViewIds
import com.brilelor.autopay.presentation.activity.AutoPayActivity
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.waitForScreen
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.features.ledger.view.LedgerActivity
import com.pellavio.app.brilelor2.fragments.ProfileFragment
import com.pellavio.app.brilelor2.shell.ShellSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * UPI AutoPay from a payment's result screen (its "Setup autopay" card opens MainActivity's "aps" deep link) or the
 * onboarding dashboard's row, against the backend stand-in: the mandate request waits in the payer's UPI app until
 * the payer approves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AutoPayJobTest {

    @Test
    fun aMandateRequestGoesToTheUpiIdAndWaitsForApproval() {
        freshBackend()
        // A centre with AutoPay enabled and no mandate pays its outstanding from the ledger at the gateway's checkout.
        backend.store().get("centres", "partner_id", "BC-501").getJSONObject("auto_pay").put("enable_autopay", true)
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java))
        waitFor { ledger.findViewById<TextView>(R.id.outstandingAmount)?.text?.toString() == "₹48,250" }
        tap(ledger.requireViewById<View>(R.id.pay_now))
        val payment = open(shadowOf(ledger).nextStartedActivity) as PaymentRZPActivity
        tap(payment.requireViewById<View>(R.id.payNowRzp))
        var request: Intent? = null
        waitFor {
            request = shadowOf(payment).nextStartedActivityForResult?.intent
            request?.component?.className == PaymentGatewayActivity::class.java.name
        }
        val checkout = Robolectric.buildActivity(PaymentGatewayActivity::class.java, request).setup()
        val gateway = checkout.get()
        val webView = gateway.findViewById<WebView>(ViewIds.webView)
        val pay = URL(shadowOf(webView).lastLoadedUrl + "/pay").openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        val success = Regex("url=([^']+)").find(pay.inputStream.bufferedReader().readText())!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageFinished(webView, success)
        waitFor { gateway.isFinishing }
        shadowOf(payment).receiveResult(request, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        checkout.pause().stop().destroy()
        // The result offers AutoPay; its button opens the setup on the home screen.
        waitForText("Setup autopay")
        click("Setup autopay")
        open(shadowOf(payment).nextStartedActivity)
        waitForText("Setup autopay")
        type(null, "ramesh.kumar@okaxis")
        waitForText("ramesh.kumar@okaxis")
        click("Validate send request")
        // The request in the stand-in's log (its mandate is in the store a moment before the log has it).
        waitFor { backend.requests().any { it.startsWith("POST /autopay/v1/mandate -> 200") } }
        val mandate = backend.store().all("autopay_mandates").single()
        assertEquals("SETUP_REQUEST_SENT", mandate.getString("status"))
        assertEquals("ramesh.kumar@okaxis", mandate.getJSONObject("meta_data").getString("upi_id_for_mandate"))
        // The payer lets it expire: the next poll shows the failure; Retry sends a new request, which the payer approves.
        // Each poll waits 10 s from when the waiting screen opens, so the clock is moved on only once it shows.
        waitForText("Approve request before expires")
        mandate.put("expiry_at", "2020-01-01T00:00:00.000000Z")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        waitForText("Retry")
        assertTrue(ComposeScreen.shows("Autopay request expired"))
        assertEquals("MANDATE_EXPIRED", mandate.getString("status"))
        click("Retry")
        // The setup alone: the first waiting screen, still fading out, shows the text that the next wait waits for.
        waitForScreen("Validate send request")
        click("Validate send request")
        // The payer approves once the new request's answer is in (the waiting screen shows only then): approved
        // earlier, the answer could go out as active, which the setup takes for a failure.
        waitForText("Approve request before expires")
        assertEquals(2, backend.store().all("autopay_mandates").size)
        backend.store().all("autopay_mandates").last().put("status", "MANDATE_ACTIVE")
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
        tap(submit)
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
