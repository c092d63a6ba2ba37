/*
 * Drives the scheme screens end to end. Each test starts from a reset backend and a signed-in
 * user, seeds or edits records in backend.store(), and opens a scheme through a tapped campaign
 * deep link. It then checks the text shown, the request log from backend.requests() and the
 * records the app's calls changed. The payment tests share SchemeSteps.bookSixtyBags, which leaves
 * the gateway launch queued on the scheme activity. checkout() takes that launch, posts the
 * payer's outcome to the gateway's local checkout server and hands the gateway's result back.
 * Tests can hold a store record and read its status again later, after the app's calls have
 * changed it.
 */
package com.solrotec

import android.app.Activity
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.payment.resources.ViewIds
import com.brilelor.pg.presentation.PaymentGatewayActivity
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.waitForScreen
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.ComposeScreen.shows
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.solrotec.presentation.tbsschemedetail.ui.TbsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The schemes, signed in with MainActivity open, from their deep links ("asd" opens the advance-booking scheme,
 * "tbs" the target-based one) against the backend stand-in; the booking amount is paid through the payment
 * gateway's checkout page on this machine, paid only by the test's own call.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SchemesJobsTest {

    /**
     * Runs before every test. The backend is reset before signing in so that records and logged
     * requests from an earlier test cannot satisfy this test's checks.
     */
    @Before
    fun signedIn() {
        freshBackend()
        signIn()
    }

    /** A campaign's push with the app's deep link, tapped; returns the screen it opens. */
    private fun deepLink(code: String): Activity = StartHarness.campaignTap(code)

    @Test
    fun bookingAcrossSlabsWaitsForItsBookingAmount() {
        // bookSixtyBags returns only once the gateway launch is queued, so the booking record
        // already exists when the store is read below.
        val scheme = SchemeSteps.bookSixtyBags()
        // 60 bags reach the 50-99 slab (rate 100 a bag); the next slab starts at 100 bags.
        val booking = backend.store().all("bookings").single()
        assertEquals("S1", booking.getString("slab_id"))
        // The amount is 60 bags at the slab rate: 60 × 100 = 6000.0. The 0.001 delta absorbs
        // double rounding.
        assertEquals(6000.0, booking.getDouble("booking_amount"), 0.001)
        assertEquals("PENDING_PAYMENT", booking.getString("status"))
        // The pending payment is keyed by the booking's id as order_id and stays "open" until a
        // checkout outcome changes it.
        assertEquals("open", backend.store().find("pending_payments", "order_id", booking.getString("id")).getString("status"))
        // nextStartedActivityForResult removes the launch from the queue, unlike the peek that
        // bookSixtyBags waits on. No later call can read this launch again.
        val gateway = shadowOf(scheme).nextStartedActivityForResult.intent
        assertEquals(PaymentGatewayActivity::class.java.name, gateway.component!!.className)
        // The gateway takes the amount in paise as a two-decimal string: 6000 rupees × 100 =
        // 600000, sent as "600000.00".
        assertEquals("600000.00", gateway.getStringExtra(PaymentGatewayActivity.KEY_TOTAL_AMOUNT_IN_PAISA))
        assertEquals(booking.getString("id"), gateway.getStringExtra(PaymentGatewayActivity.KEY_ENTITY_ID))
    }

    @Test
    fun aCentreOverItsAgedCreditLimitPaysItsOverdueBeforeBooking() {
        // The outstanding check is behind this remote-config flag. Without it the overdue set on
        // centre BC-501 below would not block booking.
        remoteConfig("validate_outstanding_abs_booking" to true)
        backend.store().get("centres", "partner_id", "BC-501").put("overdue_amount", 120000.0)
        deepLink("asd?scheme_id=SCH-11")
        waitForText("To enjoy benifits ₹120,000")
        // The overdue banner relies on the dc-outstanding call having answered 200.
        assertTrue(backend.requests().any { it.startsWith("GET /scheme/v1/dc-outstanding -> 200") })
        click("Book now")
        waitForText("Pay overdue amnt start booking")
        assertTrue(shows("Pay outstanding overdue ₹120,000"))
        // The block happens before any booking call, so the store holds no booking record.
        assertTrue(backend.store().all("bookings").isEmpty())
    }

    @Test
    fun aPresetBookingChosenFromTheSchemesListIsBookedAtItsSlab() {
        // The scheme's preset bookings come from the app's remote config; this scheme has no cashback date yet.
        backend.store().find("schemes", "id", "SCH-11").remove("benefit_pass_date")
        // Two presets are configured and the second is picked. Its amount agrees with its own
        // numbers: 500 bags × ₹80 = 40000.
        remoteConfig("scheme_config" to """{"data":[{"scheme_id":"SCH-11","drop_down":[
            {"label":"100 bags at ₹100 a bag","quantity":"100","slab_id":"S2","booking_amount":"10000","booking_amount_rate":"100","discount_rate":"15"},
            {"label":"500 bags at ₹80 a bag","quantity":"500","slab_id":"S3","booking_amount":"40000","booking_amount_rate":"80","discount_rate":"20"}]}]}""")
        val scheme = deepLink("asd?scheme_id=SCH-11")
        waitForText("Select booking slab")
        assertTrue(shows("Order product claim cashback"))
        click("500 bags at ₹80 a bag")
        waitForText("Pay ₹40")
        click("Pay ₹40")
        // The gateway launch and the booking record can arrive in either order, so the wait holds
        // until both exist.
        waitFor { shadowOf(scheme).peekNextStartedActivityForResult() != null && backend.store().all("bookings").isNotEmpty() }
        val booking = backend.store().all("bookings").single()
        assertEquals("S3", booking.getString("slab_id"))
        assertEquals(500.0, booking.getDouble("booked_qty"), 0.001)
        assertEquals(40000.0, booking.getDouble("booking_amount"), 0.001)
    }

    @Test
    fun afterOrderingEndsTheSchemeTellsTheCashbackCreditedToTheLedger() {
        // 60 bags booked (slab S1, ₹10 a bag), all delivered; ₹600 of cashback credited.
        backend.store().find("schemes", "id", "SCH-11").put("status", "post_ordering")
        booking60Bags("ABS-900", "BOOKED")
        backend.store().add("scheme_orders", JSONObject().put("scheme_id", "SCH-11").put("ib_customer_id", "IB-7701")
            .put("order_id", "OR-90001").put("qty", 60).put("amount", 96000.0).put("status", "delivered").put("cashback_credited", 600))
        val scheme = deepLink("asd?scheme_id=SCH-11")
        waitForText("Cashback credited in ledger")
        assertTrue(shows("Delivered qty"))
        assertTrue(shows("₹600"))
        // Matching by path prefix and status suffix lets a query string sit between them.
        assertTrue(backend.requests().any { it.startsWith("GET /scheme/v1/scheme/SCH-11") && it.endsWith("200") })
        // Drains every activity started so far, ending when nextStartedActivity returns null.
        // After this, the next read is the activity the click starts.
        generateSequence { shadowOf(scheme).nextStartedActivity }.count()
        click("Got to ledger")
        // The ledger opens as a route named in the "routeInfo" parcelable extra rather than as its
        // own activity class.
        assertEquals("LedgerHomeScreen", shadowOf(scheme).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!.name)
    }

    /** The centre's booking of 60 bags of DAP on SCH-11 at slab S1 (₹6,000), in the store with the status. */
    private fun booking60Bags(id: String, status: String): JSONObject = backend.store().add("bookings", JSONObject().put("id", id)
        .put("scheme_id", "SCH-11").put("ib_customer_id", "IB-7701").put("slab_id", "S1")
        .put("products", JSONArray().put(JSONObject().put("product_template_id", "PT-201").put("weight", 60)))
        .put("booked_qty", 60.0).put("booked_value", 0.0).put("booking_amount", 6000.0).put("status", status))

    /** The date this many days from the test's clock, as the scheme's dates are written. */
    private fun day(offset: Long): String = LocalDate.now().plusDays(offset).toString()

    @Test
    fun aSchemeBeforeItsBookingOpensTellsWhenItStarts() {
        // The booking window opens 10 days ahead and closes 40 days ahead, so booking has not
        // started yet.
        backend.store().find("schemes", "id", "SCH-11").put("status", "pre_booking")
            .put("booking_start_date", day(10)).put("booking_end_date", day(40))
        deepLink("asd?scheme_id=SCH-11")
        // Builds the expected start as a two-digit day and a short month name in the default
        // locale, from the same 10-day offset.
        val starts = LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd MMM"))
        waitForText("Scheme starts on $starts")
        assertTrue(shows("DAP 50 kg"))
        // Before the booking window opens, the product is listed but cannot be booked.
        assertTrue(!shows("Book now"))
        assertTrue(backend.requests().any { it.startsWith("GET /scheme/v1/scheme/SCH-11") && it.endsWith("200") })
    }

    @Test
    fun inItsOrderingWindowTheSchemeShowsTheBookingAndOpensItsProducts() {
        // The ordering window opened 5 days ago and runs 60 days more, so today falls inside it.
        backend.store().find("schemes", "id", "SCH-11").put("status", "ordering")
            .put("ordering_start_date", day(-5)).put("ordering_end_date", day(60))
        booking60Bags("ABS-901", "BOOKED")
        val scheme = deepLink("asd?scheme_id=SCH-11")
        waitForText("Order now")
        assertTrue(shows("60 bag"))
        assertTrue(shows("₹6,000"))
        generateSequence { shadowOf(scheme).nextStartedActivity }.count()
        click("Order now")
        val route = shadowOf(scheme).nextStartedActivity.getParcelableExtra<ReactRouteInfo>("routeInfo")!!
        assertEquals("CustomProductList", route.name)
        // The ids include PT-202, which the seeded booking does not hold, so the list is not just
        // the booked products.
        assertEquals("PT-201,PT-202", route.params!!["ids"])
    }

    @Test
    fun anUnpaidBookingMustBeCancelledBeforeANewOne() {
        // Times are in epoch seconds. The expiry is an hour away, so the unpaid booking is still
        // live when the screen loads.
        val now = System.currentTimeMillis() / 1000
        val booking = booking60Bags("ABS-902", "PENDING_PAYMENT").put("created_at", now).put("payment_expiry", now + 3600)
        deepLink("asd?scheme_id=SCH-11")
        waitForText("Booking amount due")
        click("Book now")
        waitForText("cancel the below unpaid booking request")
        click("Dismiss change slab")
        waitFor { !shows("cancel the below unpaid booking request") }
        // Dismissing the prompt must leave the unpaid booking untouched.
        assertEquals("PENDING_PAYMENT", booking.getString("status"))
        click("Book now")
        waitForText("Select different slab")
        click("Select different slab")
        // The cancel in the stand-in's log (the booking is cancelled in the store a moment before the log has it).
        waitFor { backend.requests().any { it.startsWith("POST /scheme/v1/bookings/cancel -> 200") } }
        assertEquals("CANCELLED", booking.getString("status"))
        // The screen reloads after the cancel; only then does it drop the amount-due card and
        // offer booking again.
        waitFor { shows("Book now") && !shows("Booking amount due") }
        click("Book now")
        waitForText("Enter quantity")
    }

    /**
     * The payer's choice on the gateway's checkout page for the booking (the page then goes on to the session's
     * URL for it); the gateway's result goes back to the scheme screen.
     */
    private fun checkout(scheme: Activity, outcome: String, endsAt: String): String {
        // Takes the queued gateway launch, so call this once per booking, before anything else
        // reads the started-activity queue.
        val launch = shadowOf(scheme).nextStartedActivityForResult
        // setup() runs the gateway through create, start and resume, which is when its WebView is
        // given the checkout URL.
        val checkoutScreen = Robolectric.buildActivity(PaymentGatewayActivity::class.java, launch.intent).setup()
        val gateway = checkoutScreen.get()
        val web = gateway.findViewById<WebView>(ViewIds.webView)
        val checkout = shadowOf(web).lastLoadedUrl
        // The checkout page must come from a loopback server; the URL is the failure message.
        assertTrue(checkout, checkout.startsWith("http://127.0.0.1:"))
        // The payer's choice goes to the same server's /pay path as a form body such as
        // outcome=success.
        val pay = URL(checkout.replace("/checkout", "/pay")).openConnection() as HttpURLConnection
        pay.requestMethod = "POST"
        pay.doOutput = true
        pay.outputStream.use { it.write("outcome=$outcome".toByteArray()) }
        assertEquals(200, pay.responseCode)
        // Robolectric's WebView loads nothing, so the client is told directly that the outcome's
        // page finished. That page's URL is the launch extra named by endsAt. This is what makes
        // the gateway finish.
        shadowOf(web).webViewClient.onPageFinished(web, launch.intent.getStringExtra(endsAt)!!)
        waitFor { gateway.isFinishing }
        // The state is read before the gateway is destroyed; the tests expect "Success", "Failed"
        // or "Pending".
        val state = shadowOf(gateway).resultIntent.getStringExtra(PaymentGatewayActivity.KEY_PG_PAYMENT_STATE)!!
        checkoutScreen.pause().stop().destroy()
        // Delivers the gateway's result code and intent to the scheme activity as the answer to
        // its launch.
        shadowOf(scheme).receiveResult(launch.intent, shadowOf(gateway).resultCode, shadowOf(gateway).resultIntent)
        return state
    }

    @Test
    fun theBookingAmountPaidAtTheCheckoutBooksTheScheme() {
        // Transfer is enabled here, and the target scheme id SCH-12 is what "Change scheme" is
        // later expected to open with.
        backend.store().find("schemes", "id", "SCH-11").put("can_transfer_amount", true).put("transfer_chat_description", "SCH-12")
        val scheme = SchemeSteps.bookSixtyBags()
        assertEquals("Success", checkout(scheme, "success", "KEY_SUCCESS_URL"))
        // The scheme's detail is read again to see the booking's state.
        val booking = backend.store().all("bookings").single()
        // The booking turns BOOKED only after the app reports the payment, so this waits rather
        // than asserting at once.
        waitFor { booking.getString("status") == "BOOKED" }
        waitForScreen("Payment successful")
        assertTrue(shows("₹6,000"))
        click("Check your booking details")
        // Back on the scheme, the booked slab's cashback is told.
        waitForText("Congratulations")
        click("Okay")
        waitForText("Booked products")
        assertTrue(shows("60 bag"))
        assertTrue(shows("Booking amount paid"))
        // The booked amount can move to another advance-booking scheme.
        generateSequence { shadowOf(scheme).nextStartedActivity }.count()
        click("Change scheme")
        assertEquals("SCH-12", shadowOf(scheme).nextStartedActivity.getStringExtra("scheme_id"))
        assertEquals("BOOKED", booking.getString("status"))
        // A paid checkout updates both the gateway session and the pending payment, not just the
        // booking.
        assertEquals("success", backend.store().all("pg_sessions").single().getString("status"))
        assertEquals("paid", backend.store().find("pending_payments", "order_id", booking.getString("id")).getString("status"))
    }

    @Test
    fun aPaymentThatFailsAtTheCheckoutLeavesTheBookingUnpaid() {
        val scheme = SchemeSteps.bookSixtyBags()
        assertEquals("Failed", checkout(scheme, "failure", "KEY_FAILURE_URL"))
        waitForText("Your payment failed")
        assertEquals("failure", backend.store().all("pg_sessions").single().getString("status"))
        val booking = backend.store().all("bookings").single()
        assertEquals("PENDING_PAYMENT", booking.getString("status"))
        assertEquals("open", backend.store().find("pending_payments", "order_id", booking.getString("id")).getString("status"))
        // Back on the scheme the unpaid booking waits for its amount; the user cancels it.
        click("Check your booking details")
        waitForText("Booking amount due")
        click("Cancel booking")
        waitForText("Are you sure you want to cancel this booking request")
        // last = true picks the last "Yes" on screen, the dialog's button.
        click("Yes", last = true)
        waitFor { booking.getString("status") == "CANCELLED" }
        // Cancelling also closes the booking's pending payment.
        assertEquals("cancelled", backend.store().find("pending_payments", "order_id", booking.getString("id")).getString("status"))
    }

    @Test
    fun aPaymentLeftPendingAtTheCheckoutKeepsTheBookingWaitingAndTheTermsStayReadable() {
        val scheme = SchemeSteps.bookSixtyBags()
        assertEquals("Pending", checkout(scheme, "pending", "KEY_PENDING_URL"))
        waitForScreen("Payment pending")
        assertTrue(shows("₹6,000"))
        assertEquals("pending", backend.store().all("pg_sessions").single().getString("status"))
        assertEquals("PENDING_PAYMENT", backend.store().all("bookings").single().getString("status"))
        click("Check your booking details")
        waitForText("Your booking attempt")
        readTerms(scheme, "SCH-11")
    }

    /** Reads the scheme's full terms from its detail screen: they open in a page of their own. */
    private fun readTerms(scheme: Activity, id: String) {
        // The terms link is further down the detail screen, so the test waits for it before
        // clicking.
        waitForText("Read more terms and condition")
        click("Read more terms and condition")
        // The terms page is a WebView added to the activity's own view tree, found by searching
        // from the decor view.
        waitFor { webView(scheme.window.decorView) != null }
        val page = shadowOf(webView(scheme.window.decorView)!!).lastLoadData
        // The page is given through loadData as Base64 text. Decoded, it must equal the scheme's
        // stored terms exactly.
        assertEquals(backend.store().find("schemes", "id", id).getString("terms_and_conditions"), String(Base64.decode(page.data, Base64.DEFAULT)))
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree holds none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theTargetSchemeShowsOrderingProgressAndCashbackSlabs() {
        val scheme = deepLink("tbs?scheme_id=SCH-21")
        assertEquals(TbsDetailActivity::class.java, scheme.javaClass)
        waitForText("Cashback slabs")
        // Delivered orders 18,500 + 22,000 reach the 25,000-49,999 slab (1%); 9,000 is still on its way.
        val orders = backend.store().all("scheme_orders")
        // Only delivered orders count: 18,500 + 22,000 = 40,500, leaving out the 9,000 order still
        // on its way.
        assertEquals(40500.0, orders.filter { it.getString("status") == "delivered" }.sumOf { it.getDouble("amount") }, 0.001)
        assertTrue(shows("₹40,500"))
        // The cashback is 1% of 40,500 = 405.
        assertTrue(shows("₹405"))
        assertTrue(shows("₹9,000"))
        // The next slab's range is shown as the one to reach.
        assertTrue(shows("₹50,000 - ₹99,999"))
        readTerms(scheme, "SCH-21")
    }
}
