package com.brilelor.pendingpayments

import android.app.Activity
import android.content.ClipboardManager
import android.webkit.WebView
import app.payment.resources.ViewIds
import com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui.VirtualAccountOptionsActivity
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.solrotec.SchemeSteps
import org.json.JSONObject
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentActivity
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.CustomerOrderIntentsActivity
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.ComposeScreen.texts
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanActivity
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Pending dues, signed in with MainActivity open, against the backend stand-in. Their main entry in the running app
 * is the React "PendingPayment" screen (the home card's tap), which needs Hermes; the native way in is a scheme's
 * booking paid offline at the gateway's checkout, which opens how to pay, and from it the allocation screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PendingDuesJobsTest {
    private lateinit var home: Activity

    @Before
    fun signedIn() {
        freshBackend()
        // The seed's open intents fall due after the booking a test makes (due in 24 h) and stay open whatever the day.
        val now = System.currentTimeMillis() / 1000
        mapOf("1" to 3, "2" to 30, "3" to 31).forEach { (id, hours) -> backend.store().find("pending_payments", "id", id).put("payment_expiry", now + hours * 3600L) }
    }

    private fun start() {
        home = open(signIn())
    }

    private fun centre(ib: String) = backend.store().find("centres", "ib_id", ib)

    /**
     * The scheme's booking of 60 bags (its deep link, from a campaign's push tapped), paid at the gateway's checkout
     * by transfer to the account (the payer's "offline" choice): the scheme screen then opens how to pay.
     */
    private fun bookingPaidOffline(): Activity {
        signIn()
        val scheme = SchemeSteps.bookSixtyBags()
        val launch = shadowOf(scheme).nextStartedActivityForResult
        val checkoutScreen = Robolectric.buildActivity(PaymentGatewayActivity::class.java, launch.intent).setup()
        val gateway = checkoutScreen.get()
        val web = gateway.findViewById<WebView>(ViewIds.webView)
        val pay = URL(shadowOf(web).lastLoadedUrl.replace("/checkout", "/pay")).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        pay.doOutput = true
        pay.outputStream.use { it.write("outcome=offline".toByteArray()) }
        val next = JSONObject(pay.inputStream.bufferedReader().readText()).getString("next_url")
        shadowOf(web).webViewClient.onPageFinished(web, next)
        waitFor { gateway.isFinishing }
        shadowOf(scheme).receiveResult(launch.intent, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        checkoutScreen.pause().stop().destroy()
        waitFor { shadowOf(scheme).peekNextStartedActivity()?.component?.className == PaymentInfoActivity::class.java.name }
        return open(shadowOf(scheme).nextStartedActivity)
    }

    @Test
    fun howToPayShowsTheBookingTheUpiIdAndTheBankAccount() {
        val screen = bookingPaidOffline()
        val booking = backend.store().all("bookings").single()
        assertEquals(booking.getString("id"), screen.intent.getStringExtra("orderId"))
        // Transferred, not paid: the booking still waits for its money.
        assertEquals("offline", backend.store().all("pg_sessions").single().getString("status"))
        assertEquals("open", backend.store().find("pending_payments", "order_id", booking.getString("id")).getString("status"))
        waitForText("kumaragro.bc501@axisbank")
        val own = backend.store().where("virtual_accounts") { it.getString("partner_id") == "BC-501" && it.getString("account_type") == "gapl" }.single()
        assertTrue(shows(own.getJSONObject("transfer").getString("account_no")))
        assertTrue(shows("UTIB0000553"))
        // The booking being paid for and every open intent of the centre: 27,000 + 12,680 + the 6,000 booking.
        waitForText("Rabi DAP advance booking")
        waitForText("₹45,680")
        assertTrue(shows("Save to gallery"))
        click("Copy upi id")
        val clipboard = screen.getSystemService(ClipboardManager::class.java)!!
        assertEquals("kumaragro.bc501@axisbank", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun moneyReceivedConfirmsAnOrderItCoversAndNotOneItFallsShortOf() {
        val info = bookingPaidOffline()
        waitForText("kumaragro.bc501@axisbank")
        click("View details")
        val allocate = shadowOf(info).nextStartedActivity
        assertEquals(AllocateOrdersPaymentActivity::class.java.name, allocate.component!!.className)
        val orders = open(allocate)
        waitForText("Urea 45 kg x 40")
        // Rows: the outstanding, then the booking and the orders by expiry; the fourth "Choose to confirm" is the 12,680 order.
        click("Choose to confirm", 3)
        waitForText("Confirm order")
        click("Confirm order")
        waitForText("Open orders bookings")
        waitFor { backend.requests().any { it.startsWith("POST /payment/v1/complete-allocation -> 200") } }
        assertEquals("allocated", backend.store().find("pending_payments", "id", "2").getString("status"))
        assertEquals(30000.0 - 12680.0, centre("IB-7701").getDouble("unallocated_amount"), 0.001)
        waitForText("₹17,320")
        // The 27,000 order is more than the 17,320 left: the screen offers no confirmation, only why.
        assertTrue(shows("Insufficient funds to allocate"))
        assertEquals("open", backend.store().find("pending_payments", "id", "1").getString("status"))
        // The pending total opens how to pay with no order of its own: the summary of every open intent.
        waitFor { !shows("Urea 45 kg x 40") }
        click("View account details")
        val all = Robolectric.buildActivity(PaymentInfoActivity::class.java, shadowOf(orders).nextStartedActivity).setup()
        waitForText("Orders bookings 2")
        assertTrue(shows("₹33,000"))
        assertTrue("order_id" !in backend.requests().last { it.startsWith("GET /payment/v1/pending-payments/summary") })
        all.pause().stop().destroy()
        // The order cancelled and the booking confirmed, nothing is left open: the rest is confirmed automatically.
        click("Cancel order")
        click("Yes")
        waitFor { backend.store().find("pending_payments", "id", "1").getString("status") != "open" }
        // The list read again without the order: the rows (and the indexes their taps send) are the outstanding and the booking.
        waitFor { !shows("DAP 50 kg x 20") }
        click("Choose to confirm", 1)
        waitForText("Confirm booking")
        click("Confirm booking")
        waitForText("We have auto confirmed")
        assertTrue(shows("Relax"))
        assertTrue(backend.store().where("pending_payments") { it.getString("ib_customer_id") == "IB-7701" && it.getString("status") == "open" }.isEmpty())
        assertEquals(30000.0 - 12680.0 - 6000.0, centre("IB-7701").getDouble("unallocated_amount"), 0.001)
    }

    @Test
    fun customersWithOpenIntentsAreListedWithTheirTotals() {
        // Nothing in the app opens this screen (no deep-link code, navigation action or menu item points at it).
        start()
        val screen = open(Intent(home, CustomerOrderIntentsActivity::class.java))
        waitForText("Sharma Krishi Kendra")
        assertTrue(shows("₹55,080"))
        assertTrue(shows("₹39,680"))
        assertTrue(shows("₹15,400"))
        click("Sharma Krishi Kendra")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AllocateOrdersPaymentActivity::class.java.name, next.component!!.className)
        assertEquals("IB-7702", next.getStringExtra("ib_partner_id"))
        // An order of three products whose time to pay has run out is shown expired, its third product as "+1".
        backend.store().add("pending_payments", JSONObject("""{"order_id": "88160", "order_type": "order_request", "ib_customer_id": "IB-7702",
            "name": "MOP 50 kg x 10", "amount": 9200.0, "item_count": 3, "status": "open", "created_at": 1700000000, "payment_expiry": 1700086400,
            "products": [{"name": "MOP 50 kg", "image": null}, {"name": "SSP 50 kg", "image": null}, {"name": "Gypsum 25 kg", "image": null}]}"""))
        val orders = open(next)
        waitForText("NPK 19:19:19 x 25")
        waitForText("Order expired")
        assertTrue(shows("MOP 50 kg x 10"))
        assertTrue(shows("+1"))
        assertEquals(1, texts().count { it.contains("Cancel order") })
        assertTrue(backend.requests().any { it.startsWith("GET /payment/v1/pending-payments?ib_customer_id=IB-7702 -> 200") })
    }

    @Test
    fun theHomeCardShowsWhatIsOnHoldAndItsTapOpensPendingPayments() {
        start()
        // The card comes with the home's first page of widgets; scrolled down to, it shows the centre's open intents.
        waitFor { (home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 4 }
        val list = home.requireViewById<RecyclerView>(R.id.recyclerView)
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            if (shows("Allocate to order")) break
        }
        // Two open intents of three items; the 30,000 received waits for allocation.
        assertTrue(shows("Orders bookings items on hold 2 3"))
        assertTrue(shows("₹30,000"))
        click("Allocate to order")
        // The pending payments are a React screen: the tap goes up to the React host with the centre.
        val react = shadowOf(home).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, react.component!!.className)
        val route = react.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("PendingPayment", route.name)
        assertEquals("BC-501", route.params!!["partnerId"])
    }

    @Test
    fun theOutstandingIsPaidToTheLendersAccountAndPendingPaymentsToTheCentresOwn() {
        // A centre whose app is blocked for an unpaid amount, told (its customer info) to pay through the lender's
        // virtual account: the home's outstanding card opens the payment options (without the virtual account's
        // remote flag, the options of the centre's accounts).
        backend.store().get("centres", "partner_id", "BC-501").put("app_blocked", true)
            .put("app_block_amount", 6400.0).put("app_block_days", 95).remove("overdue_status")
        backend.store().get("centres", "partner_id", "BC-501").getJSONObject("customer_info").put("make_payment_screen", "LENDER_VIRTUAL_ACCOUNT")
        val next = signIn()
        remoteConfig("show_mdtry_pmnt_dlg" to true)
        home = open(next)
        val list = home.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        list.scrollToPosition(3)
        waitForText("Unpaid outstanding 6,400 More than 90 days 95")
        // The home reads the customer info on its start; the card's tap reads what the app kept of it.
        waitFor { AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT" }
        click("Some features locked")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(VirtualAccountOptionsActivity::class.java.name, started.component!!.className)
        val options = open(started)
        waitForText("₹39,680")
        assertTrue(shows("₹48,250"))
        click("View account details")
        val lender = shadowOf(options).nextStartedActivity
        assertEquals(NorreVanActivity::class.java.name, lender.component!!.className)
        // The second option is the centre's own account, for orders and bookings.
        click("View account details", 1)
        assertEquals("gapl", shadowOf(options).nextStartedActivity.getStringExtra("account_type"))
        open(lender)
        val account = backend.store().where("virtual_accounts") { it.getString("partner_id") == "BC-501" && it.getString("account_type") == "lender" }.single()
        waitForText(account.getJSONObject("transfer").getString("account_no"))
        assertTrue(shows("Lender s account details"))
        assertTrue(shows("kisanfin.bc501@icici"))
    }
}
