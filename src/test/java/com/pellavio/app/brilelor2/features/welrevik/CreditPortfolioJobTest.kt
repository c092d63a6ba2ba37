package com.pellavio.app.brilelor2.features.welrevik

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import org.junit.Assert.assertEquals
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
 * The dealer's credit portfolio from the drawer's "credit programme summary": the summary's totals summed
 * from the stand-in's farmers and sales; the farmers waiting for the dealer's approval, one approved, or
 * rejected with a reason; an overdue farmer's EMI sent to the payment gateway and cancelled there; the
 * security deposits received and settled and the incentives earned. Each read on the screen and in the
 * stand-in's store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditPortfolioJobTest {
    private lateinit var screen: Activity

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        val entry = main.requireViewById<View>(R.id.credit_program_summary)
        StartHarness.waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        StartHarness.idle()
        screen = StartHarness.open(shadowOf(main).nextStartedActivityForResult.intent)
        // Three farmers with credit: 32,000 + 21,000 + 20,000 available; sales of 18,000 (paid by the lender) and 9,000.
        ComposeScreen.waitForText("₹73,000.00")
    }

    @Test
    fun theSummaryThenApprovalsApproveTheLatestFarmer() {
        ComposeScreen.waitForText("Pending 2")
        assertEquals(listOf("Pending amount from lender", "₹9,000.00"), ComposeScreen.texts().dropWhile { it != "Pending amount from lender" }.take(2))

        // The latest application first: Gurpreet Kaur's, approved.
        ComposeScreen.click("Approve farmers farmer financing")
        ComposeScreen.waitForScreen("Gurpreet Kaur")
        ComposeScreen.click("Approve", last = true)
        StartHarness.waitFor { backend.store().get("credit_applications", "name", "Gurpreet Kaur").optString("status") == "approved" }
        ComposeScreen.waitForText("Gurpreet Kaur approved")
    }

    @Test
    fun aFarmerIsRejectedWithTheReasonPicked() {
        ComposeScreen.waitForText("Pending 2")
        ComposeScreen.click("Approve farmers farmer financing")
        ComposeScreen.waitForScreen("Gurpreet Kaur")
        ComposeScreen.click("Reject", last = true)
        // The reasons are the stand-in's list.
        ComposeScreen.waitForScreen("Farmer has unpaid dues")
        ComposeScreen.click("Farmer has unpaid dues")
        ComposeScreen.click("Reject", last = true)
        val application = backend.store().get("credit_applications", "name", "Gurpreet Kaur")
        StartHarness.waitFor { application.optString("status") == "rejected" }
        assertEquals("Farmer has unpaid dues", application.getString("reason"))
    }

    @Test
    fun anOverdueFarmersEmiGoesToTheGatewayWhereTheFarmerCancels() {
        ComposeScreen.waitForText("View repayment details")
        ComposeScreen.click("View repayment details")
        ComposeScreen.waitForScreen("Suresh Yadav Taraori Total emi ₹3,000 Pending emi ₹3,000")
        assertTrue(ComposeScreen.shows("Overdue d 1"))
        ComposeScreen.click("Deposit emi for farmer")
        ComposeScreen.waitForScreen("Proceed to pay")
        assertTrue(ComposeScreen.shows("₹3,000"))
        ComposeScreen.click("Proceed to pay")

        // The gateway's checkout for the overdue EMI, in paise; the farmer cancels it there.
        var request: Intent? = null
        StartHarness.waitFor {
            request = shadowOf(screen).nextStartedActivityForResult?.intent
            request?.component?.className == PaymentGatewayActivity::class.java.name
        }
        val session = backend.store().one("pg_sessions")
        assertEquals("pg_repayment", session.getString("entity_type"))
        assertEquals(3000.0, session.getDouble("amount"), 0.0)
        val gateway = StartHarness.open(request!!)
        val webView = webViewOf(gateway.window.decorView)!!
        val cancel = URL(shadowOf(webView).lastLoadedUrl + "/cancel").openConnection() as HttpURLConnection
        cancel.requestMethod = "POST"
        cancel.inputStream.readBytes()
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl.removeSuffix("/checkout") + "/failure")
        // The gateway's screen closes with the failed payment for the credit screen.
        StartHarness.waitFor { gateway.isFinishing }
        assertEquals("Failed", shadowOf(gateway).resultIntent.getStringExtra("KEY_PG_PAYMENT_STATE"))
        assertEquals("failed", session.getString("status"))
        assertEquals(0.0, backend.store().get("credit_farmers", "name", "Suresh Yadav").getDouble("paid_emi"), 0.0)
    }

    @Test
    fun theSecurityDepositsReceivedAndSettledAndTheIncentivesEarned() {
        ComposeScreen.clickBelow("Security amount received")
        ComposeScreen.waitForScreen("Utr number s NEFT20261120001")
        assertTrue(ComposeScreen.shows("₹900"))
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ComposeScreen.waitForScreen("Security amount settled")
        ComposeScreen.clickBelow("Security amount settled")
        ComposeScreen.waitForScreen("Fathers name s Hari Singh")
        assertTrue(ComposeScreen.shows("₹450"))
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ComposeScreen.waitForScreen("Incentives earned")
        ComposeScreen.clickBelow("Incentives earned")
        ComposeScreen.waitForScreen("Transaction id s CN-2026-0041")
        assertEquals(listOf("Total transaction d 2", "Received from brilelor", "₹540"),
            ComposeScreen.texts().dropWhile { !it.startsWith("Total transaction") }.take(3))
    }

    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }
}
