package com.pellavio.app.brilelor2.features.welrevik

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.shell.ShellSteps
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
 * security deposits received and settled and the incentives earned; the live and overdue farmer lists, the
 * repayment and approval lists by tab and by search, the lender's disbursements pending and received. Each
 * read on the screen and in the stand-in's store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditPortfolioJobTest {
    private lateinit var screen: Activity

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        ShellSteps.tapShownDrawer(main as MainActivity, R.id.credit_program_summary)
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
        // The custom amount picked first, then the pending EMI again: the full EMI is what is paid.
        val radios = { ComposeScreen.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton } }
        ComposeScreen.tap(radios()[1])
        ComposeScreen.tap(radios()[0])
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
        // The credit screen takes the gateway's answer: the payment failed, with a retry.
        shadowOf(screen).receiveResult(request, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        StartHarness.waitFor { StartHarness.texts(screen).contains("Payment failed2") }
        assertTrue(StartHarness.texts(screen).containsAll(listOf("₹3,000", "Retry")))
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

    @Test
    fun theLiveAndTheOverdueFarmerLists() {
        ComposeScreen.click("Live farmer list")
        ComposeScreen.waitForScreen("Suresh Yadav")
        assertTrue(ComposeScreen.shows("View transactions"))
        // Each farmer's credit from the stand-in's credit line, the sales on credit summed from its sales.
        assertEquals(listOf("Available credit amount", "32000", "Outstanding amount farmer list", "18000", "Sales on credit", "18000"),
            ComposeScreen.texts().dropWhile { it != "Village Taraori" }.drop(2).take(6))
        assertEquals(listOf("Available credit amount", "21000", "Outstanding amount farmer list", "9000", "Sales on credit", "9000"),
            ComposeScreen.texts().dropWhile { it != "Village Bastara" }.drop(2).take(6))
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ComposeScreen.waitForScreen("Overdue farmer list")
        ComposeScreen.clickBelow("Overdue farmer list")
        ComposeScreen.waitForScreen("Father name Ram Yadav")
        assertEquals(listOf("Overdue amount", "3000"), ComposeScreen.texts().dropWhile { it != "Father name Ram Yadav" }.drop(1).take(2))
        assertEquals(3000.0, backend.store().get("credit_farmers", "name", "Suresh Yadav").getDouble("overdue"), 0.0)
    }

    @Test
    fun theRepaymentFarmersByTabAndSearch() {
        ComposeScreen.waitForText("View repayment details")
        ComposeScreen.click("View repayment details")
        ComposeScreen.waitForScreen("Suresh Yadav Taraori")
        ComposeScreen.click("Paid d 1")
        // The pager's scroll to the tab ends before the search (its end clears the search field).
        ComposeScreen.waitForScreen("Kamla Rani Taraori Pending emi ₹0 Paid emi ₹2,000 EMI paid")
        assertTrue(backend.requests().contains("GET /repayment/v1/farmers?page=1&page_size=10&list_type=paid&keyword= -> 200"))
        // A search in the paid list: another farmer's name finds nobody there, hers finds her again.
        ComposeScreen.type(null, "Suresh")
        pauseAfterTyping()
        StartHarness.waitFor { !ComposeScreen.shows("Kamla Rani") }
        assertTrue(backend.requests().contains("GET /repayment/v1/farmers?page=1&page_size=10&list_type=paid&keyword=Suresh -> 200"))
        ComposeScreen.type(null, "Kamla")
        pauseAfterTyping()
        ComposeScreen.waitForText("Kamla Rani Taraori")
    }

    @Test
    fun theApplicationsByTabAndSearch() {
        ComposeScreen.waitForText("Pending 2")
        ComposeScreen.click("Approve farmers farmer financing")
        ComposeScreen.waitForScreen("Gurpreet Kaur")
        ComposeScreen.click("Approved tab")
        ComposeScreen.waitForText("Mohan Lal")
        assertTrue(backend.requests().contains("GET /farmer_financing/v1/dc-approval-applications?page=1&page_size=10&status=approved&keyword= -> 200"))
        // The search: two letters search nothing yet, a name finds that farmer's application.
        ComposeScreen.click("Search by name phone number")
        ComposeScreen.waitForScreen("Search by name phone number")
        ComposeScreen.type(null, "Ra")
        pauseAfterTyping()
        ComposeScreen.type(null, "Rajbir")
        pauseAfterTyping()
        ComposeScreen.waitForText("9811100003")
        assertTrue(!ComposeScreen.shows("Gurpreet Kaur"))
        val searches = backend.requests().filter { it.contains("dc-approval-applications?") && !it.contains("keyword= ") }
        assertEquals(listOf("GET /farmer_financing/v1/dc-approval-applications?page=1&page_size=10&keyword=Rajbir -> 200"), searches)
    }

    @Test
    fun theLendersDisbursementsPendingAndReceived() {
        ComposeScreen.waitForText("See disbursement details")
        ComposeScreen.click("See disbursement details")
        ComposeScreen.waitForScreen("Lender disbursement details")
        scrollDown()
        // One card a sale on credit: Meena Devi's still pending from the lender, Suresh Yadav's received.
        ComposeScreen.waitForText("Meena Devi")
        ComposeScreen.click("Disbursement pending amount ₹9,000.00")
        ComposeScreen.waitForScreen("Payment pending")
        assertEquals(listOf("Security amount", "₹450.00"), ComposeScreen.texts().dropWhile { it != "Security amount" }.take(2))
        assertTrue(ComposeScreen.shows("Meena Devi"))
        assertEquals(false, backend.store().get("credit_sales", "farmer_id", 5002).getBoolean("lender_paid"))
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ComposeScreen.waitForScreen("Lender disbursement details")
        scrollDown()
        ComposeScreen.waitForText("Received ₹18,000.00")
        ComposeScreen.click("Received ₹18,000.00")
        ComposeScreen.waitForScreen("Payment received")
        val utr = backend.store().get("credit_sales", "farmer_id", 5001).getString("utr_number")
        assertTrue(ComposeScreen.shows("Utr number s $utr"))
        assertTrue(ComposeScreen.shows("Suresh Yadav"))
    }

    /** A user's pause after typing, longer than a search field's debounce. */
    private fun pauseAfterTyping() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

    /** A user's swipe up the screen's list. */
    private fun scrollDown() {
        val list = ComposeScreen.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        StartHarness.idle()
    }

    private fun webViewOf(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
        else -> null
    }
}
