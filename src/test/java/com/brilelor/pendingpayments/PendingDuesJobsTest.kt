package com.brilelor.pendingpayments

import android.app.Activity
import android.content.ClipboardManager
import com.brilelor.pendingpayments.presentation.alnezo.ui.AllocateOrdersPaymentActivity
import com.brilelor.pendingpayments.presentation.customerorderintents.ui.CustomerOrderIntentsActivity
import com.brilelor.pendingpayments.presentation.paymentinfo.ui.PaymentInfoActivity
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.shows
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.pendingpayments.presentation.norrevan.ui.NorreVanActivity
import com.pellavio.app.brilelor2.features.ledger.view.PayByOptionsActivity
import com.pellavio.app.brilelor2.R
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
 * Pending dues, signed in with MainActivity open, against the backend stand-in. Their entry in the running app
 * is the React "PendingPayment" screen (the home card's tap), which needs Hermes: each screen opens here with the
 * intent that its native caller builds (the allocation screen's account details, the customers' list's row).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class PendingDuesJobsTest {
    private lateinit var home: Activity

    @Before
    fun signedIn() {
        freshBackend()
        home = open(signIn())
    }

    private fun centre(ib: String) = backend.store().find("centres", "ib_id", ib)

    @Test
    fun howToPayShowsTheOrderTheUpiIdAndTheBankAccount() {
        val screen = open(PaymentInfoActivity.createIntent(home,
            PaymentInfoActivity.createArgs("BC-501", "IB-7701", "88121", "order_request", "Kumar Agro Centre")))
        waitForText("kumaragro.bc501@axisbank")
        val own = backend.store().where("virtual_accounts") { it.getString("partner_id") == "BC-501" && it.getString("account_type") == "gapl" }.single()
        assertTrue(shows(own.getJSONObject("transfer").getString("account_no")))
        assertTrue(shows("UTIB0000553"))
        // The order being paid for and every open intent of the centre: 27,000 + 12,680.
        waitForText("DAP 50 kg x 20")
        waitForText("₹39,680")
        click("Copy upi id")
        val clipboard = screen.getSystemService(ClipboardManager::class.java)!!
        assertEquals("kumaragro.bc501@axisbank", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun moneyReceivedConfirmsAnOrderItCoversAndNotOneItFallsShortOf() {
        val screen = open(AllocateOrdersPaymentActivity.createIntent(home,
            AllocateOrdersPaymentActivity.createArgs("BC-501", "IB-7701", "Kumar Agro Centre")))
        waitForText("Urea 45 kg x 40")
        // Rows: the outstanding, then the orders by expiry; the third "Choose to confirm" is the 12,680 order.
        click("Choose to confirm", 2)
        waitForText("Confirm order")
        click("Confirm order")
        waitForText("Open orders bookings")
        backend.requests().let { sent -> assertTrue(sent.toString(), sent.any { it.startsWith("POST /payment/v1/complete-allocation -> 200") }) }
        assertEquals("allocated", backend.store().find("pending_payments", "id", "2").getString("status"))
        assertEquals(30000.0 - 12680.0, centre("IB-7701").getDouble("unallocated_amount"), 0.001)
        waitForText("₹17,320")
        // The 27,000 order is more than the 17,320 left: the screen offers no confirmation, only why.
        assertTrue(shows("Insufficient funds to allocate"))
        assertEquals("open", backend.store().find("pending_payments", "id", "1").getString("status"))
    }

    @Test
    fun customersWithOpenIntentsAreListedWithTheirTotals() {
        // Nothing in the app opens this screen (no deep-link code, navigation action or menu item points at it).
        val screen = open(Intent(home, CustomerOrderIntentsActivity::class.java))
        waitForText("Sharma Krishi Kendra")
        assertTrue(shows("₹55,080"))
        assertTrue(shows("₹39,680"))
        assertTrue(shows("₹15,400"))
        click("Sharma Krishi Kendra")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AllocateOrdersPaymentActivity::class.java.name, next.component!!.className)
        assertEquals("IB-7702", next.getStringExtra("ib_partner_id"))
        val orders = open(next)
        waitForText("NPK 19:19:19 x 25")
    }

    @Test
    fun theHomeCardShowsWhatIsOnHoldAndItsTapOpensPendingPayments() {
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
        // The pay button of the home's outstanding card builds this intent; a financed centre chooses what it pays.
        val options = open(PayByOptionsActivity.buildIntent(home, true))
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
