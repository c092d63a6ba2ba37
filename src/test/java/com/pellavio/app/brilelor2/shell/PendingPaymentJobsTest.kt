package com.pellavio.app.brilelor2.shell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.texts
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.fragments.PaymentRZPCallbackFragment
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.utilities.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The pending-payment check each screen makes on resume: the amount the stand-in's centre is blocked for
 * shows on the home, its pay button opens the payment screen with it, the gateway's checkout opens for it,
 * and an unpaid answer shows the app's failure screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PendingPaymentJobsTest {

    @Before
    fun setUp() {
        freshBackend()
    }

    @After
    fun dismissLoader() {
        AppUtils.dismissProgressDialog()
    }

    @Test
    fun blockedAmountOnResumeGoesToTheCheckoutAndItsUnpaidAnswerShowsTheFailure() {
        backend.store().get("centres", "partner_id", "BC-501").put("app_blocked", true)
            .put("app_block_amount", 6400.0).put("app_block_days", 95).remove("overdue_status")
        val next = signIn()
        remoteConfig("show_mdtry_pmnt_dlg" to true)
        val main = open(next)
        // The home's check on resume: the blocked amount in the ledger row, below the credit offers.
        val list = main.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        list.scrollToPosition(3)
        ComposeScreen.waitForText("Unpaid outstanding 6,400 More than 90 days 95")
        ComposeScreen.click("Some features locked")
        val payment = shadowOf(main).nextStartedActivity
        assertEquals(PaymentRZPActivity::class.java.name, payment.component!!.className)
        val screen = open(payment) as PaymentRZPActivity
        assertTrue(texts(screen).contains("6400.0"))
        tap(screen.requireViewById<View>(R.id.payNowRzp))

        // The gateway's checkout, opened for the amount; the payer cancels it, unpaid.
        var request: Intent? = null
        waitFor {
            request = shadowOf(screen).nextStartedActivityForResult?.intent
            request?.component?.className == PaymentGatewayActivity::class.java.name
        }
        val session = backend.store().one("pg_sessions")
        assertEquals("outstanding", session.getString("entity_type"))
        assertEquals(6400.0, session.getDouble("amount"), 0.0)
        val gateway = open(request!!)
        // The checkout's close button asks first: "Don't cancel" keeps the checkout open and its session unpaid.
        shadowOf(gateway).clickMenuItem(android.R.id.home)
        ComposeScreen.waitForText("Are you sure you want to cancel this payment")
        ComposeScreen.click("Pg payment do not cancel")
        waitFor { !ComposeScreen.shows("Are you sure you want to cancel this payment") }
        assertFalse(gateway.isFinishing)
        assertEquals("created", session.getString("status"))
        val webView = webViewOf(gateway.window.decorView)!!
        val cancel = URL(shadowOf(webView).lastLoadedUrl + "/cancel").openConnection() as HttpURLConnection
        cancel.requestMethod = "POST"
        // The page the cancel answers goes on (its refresh) to the failure URL.
        val failure = Regex("url=([^']+)").find(cancel.inputStream.bufferedReader().readText())!!.groupValues[1]
        shadowOf(webView).webViewClient.onPageFinished(webView, failure)
        waitFor { gateway.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.frag_container) is PaymentRZPCallbackFragment)
        assertTrue(texts(screen).contains(screen.getString(AppStringResources.payment_failed)))
        assertEquals("failed", session.getString("status"))
    }

    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }
}
