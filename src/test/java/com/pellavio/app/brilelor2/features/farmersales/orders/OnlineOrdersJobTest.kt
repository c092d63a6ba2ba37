package com.pellavio.app.brilelor2.features.farmersales.orders

import android.app.Activity
import android.content.pm.PackageInfo
import android.widget.TextView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.robolectric.shadows.ShadowToast
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationActivity
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.openFromPush
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.typeInto
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tapSwitch
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.text
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Online orders from the start (the home screen's deep link "oo" into the farmer-sales host): the list's
 * tabs, filters and sale-loss total, accepting an order request with its sales order, the pick-up
 * hand-over with the farmer's OTP (a wrong OTP refused), the sale-loss list, "Notify me", one order's detail,
 * and rejecting an order with a reason.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class OnlineOrdersJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    private fun order(id: Int) = backend.store().get("online_orders", "id", id)

    @Test
    fun browseOrdersByTabStatusAndSaleLoss() {
        val screen = openFromPush("oo")
        waitForText(screen, "Suresh Yadav")
        // The sale-loss total has its own request, answered apart from the list's.
        waitForText(screen, "₹1,460")
        tap(screen, "Pick up at store")
        waitForText(screen, "Mahesh Saini")
        tap(screen, "All orders")
        tap(screen, "Delivered")
        waitFor { backend.requests().any { it.contains("status=DELIVERED") && it.contains("order_type=SELF_PICKUP") } }
        waitFor { !screenText(screen).contains("Mahesh Saini") }
    }

    @Test
    fun acceptAnOrderRequestWithItsSalesOrder() {
        StartHarness.signIn()
        remoteConfig("bank_settlement_enabled" to true)
        val screen = StartHarness.campaignTap("oo")
        waitForText(screen, "Suresh Yadav")
        tap(screen, "Accept")
        tap(screen, "Brilelor ko order lagayein")
        // Bank settlement on: the price split, the profit paid to the bank account (sent as cash) rather than the ledger.
        waitForText(screen, "Bhugtan confirm karein")
        tap(screen, "Bank account mein")
        tap(screen, "Confirm karein")
        // The sales order is written just after the status, by the same answer.
        waitFor { order(5101).let { it.optString("order_request_status") == "ACCEPTED" && it.has("so_id") } }
        assertEquals("SO-88001", order(5101).getString("so_id"))
        assertEquals("CASH", order(5101).getString("profit_settlement_method"))
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == BuzzOrderNotificationActivity::class.java.name }
    }

    @Test
    fun acceptAnOrderPayingWhatTheCreditLacksByUpiToTheLendersVpa() {
        val centre = backend.store().get("centres", "partner_id", "BC-501").put("available_credit", 180.0)
        centre.getJSONObject("customer_info").put("make_payment_screen", "LENDER_VIRTUAL_ACCOUNT")
        // The home keeps the customer info's way to pay; the order then asks for the ₹1,000 above the credit.
        StartHarness.open(StartHarness.signIn())
        waitFor { AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT" }
        val screen = StartHarness.campaignTap("oo")
        waitForText(screen, "Suresh Yadav")
        tap(screen, "Accept")
        tap(screen, "Order lagane ke liye pay karein ₹1,000")
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(screen).peekNextStartedActivityForResult()?.intent; started != null }
        val payment = StartHarness.open(started!!)
        waitForText(payment, "Gpay")
        // The apps show before the open transaction whose ids a UPI app is given: its request is answered first.
        waitFor { backend.requests().any { it.startsWith("GET /brilelor-center/") && it.contains("/vpa-transactions -> 200") } }
        // A UPI app not on the phone is refused; an installed one is asked to pay the open transaction.
        tap(payment, "Phonepe")
        assertEquals("Application not installed", ShadowToast.getTextOfLatestToast())
        shadowOf(payment.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.nbu.paisa.user" })
        tap(payment, "Gpay")
        var upi = shadowOf(payment).nextStartedActivityForResult
        // The server's answer is logged before the app has read it: a tap made before the ids arrive is made again.
        waitFor {
            backend.store().find("vpa_transactions", "transaction_ref_id", upi.intent.data!!.getQueryParameter("tr")) != null ||
                run { tap(payment, "Gpay"); upi = shadowOf(payment).nextStartedActivityForResult; false }
        }
        val txn = backend.store().get("vpa_transactions", "transaction_ref_id", upi.intent.data!!.getQueryParameter("tr"))
        assertEquals("1000.0", upi.intent.data!!.getQueryParameter("am"))
        shadowOf(payment).receiveResult(upi.intent, Activity.RESULT_OK, android.content.Intent().putExtra("response", "txnId=GP55&txnRef=" + txn.getString("transaction_ref_id") + "&ApprovalRefNo=AR9&Status=SUCCESS"))
        waitFor { payment.findViewById<TextView>(R.id.paymentStatusText)?.text == "Payment successful" }
        assertEquals("Upi payment success", ShadowToast.getTextOfLatestToast())
        assertEquals("Success", txn.getString("status"))
        assertEquals(1180.0, centre.getDouble("available_credit"), 0.001)
    }

    /** The same payment backed out of in the UPI app: it comes back with no answer and is reported as failed. */
    @Test
    fun aUpiPaymentBackedOutOfIsReportedAsFailed() {
        val centre = backend.store().get("centres", "partner_id", "BC-501").put("available_credit", 180.0)
        centre.getJSONObject("customer_info").put("make_payment_screen", "LENDER_VIRTUAL_ACCOUNT")
        StartHarness.open(StartHarness.signIn())
        waitFor { AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT" }
        val screen = StartHarness.campaignTap("oo")
        waitForText(screen, "Suresh Yadav")
        tap(screen, "Accept")
        tap(screen, "Order lagane ke liye pay karein ₹1,000")
        var started: android.content.Intent? = null
        waitFor { started = shadowOf(screen).peekNextStartedActivityForResult()?.intent; started != null }
        val payment = StartHarness.open(started!!)
        waitForText(payment, "Gpay")
        waitFor { backend.requests().any { it.startsWith("GET /brilelor-center/") && it.contains("/vpa-transactions -> 200") } }
        tap(payment, "Phonepe")
        assertEquals("Application not installed", ShadowToast.getTextOfLatestToast())
        shadowOf(payment.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.nbu.paisa.user" })
        tap(payment, "Gpay")
        var upi = shadowOf(payment).nextStartedActivityForResult
        // The server's answer is logged before the app has read it: a tap made before the ids arrive is made again.
        waitFor {
            backend.store().find("vpa_transactions", "transaction_ref_id", upi.intent.data!!.getQueryParameter("tr")) != null ||
                run { tap(payment, "Gpay"); upi = shadowOf(payment).nextStartedActivityForResult; false }
        }
        val txn = backend.store().get("vpa_transactions", "transaction_ref_id", upi.intent.data!!.getQueryParameter("tr"))
        shadowOf(payment).receiveResult(upi.intent, Activity.RESULT_CANCELED, null)
        waitFor { payment.findViewById<TextView>(R.id.paymentStatusText)?.text == "Payment failed" }
        assertEquals("Upi payment failed", ShadowToast.getTextOfLatestToast())
        assertEquals("Failure", txn.getString("status"))
        assertEquals(180.0, centre.getDouble("available_credit"), 0.001)
    }

    @Test
    fun handOverAPickUpOrderWithTheFarmersOtp() {
        val screen = openFromPush("oo")
        tap(screen, "Pick up at store")
        waitForText(screen, "Mahesh Saini")
        tap(screen, "Delivery karein")
        waitForText(screen, "Enter otp sent to farmer")
        waitFor { backend.store().find("pickup_otps", "farmer_id", "3302") != null }
        val otp = backend.store().find("pickup_otps", "farmer_id", "3302").getString("otp")
        typeInto(screen, 0, if (otp == "1111") "2222" else "1111")
        waitForText(screen, "Otp incorrect")
        assertEquals("VENDOR_CONFIRMED", order(5102).getString("status"))
        typeInto(screen, 0, otp)
        waitFor { order(5102).getString("status") == "DELIVERED" }
        waitForText(screen, "Order picked by farmer successfully")
    }

    @Test
    fun saleLostToRejectedRequests() {
        val screen = openFromPush("oo")
        tap(screen, "₹1,460")
        waitForText(screen, "Anil Kamboj")
        assertFalse(screenText(screen).contains("Suresh Yadav"))
    }

    @Test
    fun notifyMeWhenHyperlocalOrderingOpens() {
        backend.store().get("hyperlocal_shops", "partner_id", "BC-501").put("active", false)
        val screen = openFromPush("oo")
        tap(screen, "Notify me")
        waitFor { backend.store().find("hyperlocal_interest", "partner_id", "BC-501") != null }
    }

    @Test
    fun orderDetail() {
        order(5103).put("coupon", org.json.JSONObject().put("code", "KHARIF100").put("discount", "100")).put("show_credit_note", true)
        val screen = openFromPush("oo")
        // The order's credit note: its amount in a sheet from the list, then in the detail with the total before it.
        tap(screen, "Credit note")
        waitForText(screen, "Credit note amount bottomsheet text Formatted price 100")
        tap(screen, "Rajbir Singh")
        waitForText(screen, "Indri, Nilokheri, Karnal, Haryana 132117")
        assertTrue(screenText(screen).contains("Formatted price 2360.0"))
        assertTrue(screenText(screen).contains("Payment on delivery"))
        assertTrue(screenText(screen).contains("Hybrid Paddy Seed 10 Kg"))
        assertTrue(backend.requests().any { it.startsWith("GET /hyperlocal/vendor/v3/orders/5103") })
    }

    @Test
    fun anOrdersTimeIsShownToTheMinuteWhateverItsMicroseconds() {
        // Placed at 09:00 UTC (14:30 in India) and 0.9 s, in the server's six-digit fraction.
        order(5103).put("created_at", "2025-06-02T09:00:00.900000Z")
        val screen = openFromPush("oo")
        waitForText(screen, "Rajbir Singh")
        // In the app's language, as the list shows it.
        val shown = java.text.SimpleDateFormat("EEEE, d MMM hh:mm a", java.util.Locale.getDefault())
            .apply { timeZone = java.util.TimeZone.getTimeZone("Asia/Kolkata") }
        waitForText(screen, shown.format(java.util.Date.from(java.time.Instant.parse("2025-06-02T09:00:00Z"))))
    }

    @Test
    fun rejectAnOrderOrARequestWithAReason() {
        order(5107).put("created_at", OrdersScreens.utcNow())
        backend.store().add("order_reject_reasons", org.json.JSONObject().put("action", "CANCEL").put("entity", "ORDER")
            .put("requester", "VENDOR").put("code", "OTHERS").put("reason", "Some other reason"))
        val screen = openFromPush("oo")
        waitForText(screen, "Balwant Rana")
        // The newest order (placed directly, not a request) first: rejected with a reason for its product.
        tap(screen, "Reject")
        tap(screen, "Product out of stock")
        waitForText(screen, "Neem Oil 1 L (1 L)")
        // No product picked for the reason yet: the button stays off.
        var button: SemanticsNode? = waitForText(screen, "Continue rejecting order")
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        assertTrue(button.config.contains(SemanticsProperties.Disabled))
        tapSwitch(screen, 0)
        // Another reason in the shop's own words, besides.
        tap(screen, "Some other reason")
        OrdersScreens.type(screen, "Please enter reason here", "Farmer wants it next week ")
        tap(screen, "Continue rejecting order")
        // The reasons are written just after the status, by the same answer.
        waitFor { order(5107).let { it.getString("status") == "VENDOR_CANCELLED" && it.has("reasons") } }
        val reasons = order(5107).getJSONArray("reasons")
        assertEquals(reasons.toString(), 2, reasons.length())
        assertEquals("Farmer wants it next week", reasons.getJSONObject(1).getString("reason"))
        // An order request's Reject opens the alert's reason list (the request's own reasons).
        // The success dialog's OK goes back to the list.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        tap(screen, "Reject")
        var next: android.content.Intent? = null
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertTrue(next!!.getBooleanExtra("open_rejection_screen", false))
        assertEquals("88001", next!!.getStringExtra("order_request_number"))
        // With the request's data (the buzz alert's own Reject passes none, and its sheet's order does nothing): a wrong
        // price gets the guaranteed profit offered; out of stock, the request becomes a sales order settled to the bank.
        remoteConfig("bank_settlement_enabled" to true)
        // Locked, as the alert expects (Robolectric's keyguard calls the dismiss request's absent callback when unlocked).
        shadowOf(screen.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val alert = StartHarness.open(next!!)
        tap(alert, "Price is incorrect")
        waitForText(alert, "Profit ki guarantee")
        tap(alert, "Product out of stock")
        tap(alert, "Brilelor ko order lagayein")
        waitForText(alert, "Bhugtan confirm karein")
        tap(alert, "Bank account mein")
        tap(alert, "Confirm karein")
        waitFor { order(5101).let { it.optString("order_request_status") == "ACCEPTED" && it.has("so_id") } }
        assertEquals("SO-88001", order(5101).getString("so_id"))
        assertEquals("CASH", order(5101).getString("profit_settlement_method"))
    }
}
