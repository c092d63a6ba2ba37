package com.pellavio.app.brilelor2.features.ledger

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pellavio.app.brilelor2.AppStringResources
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.ComposeScreen.click
import com.pellavio.app.brilelor2.ComposeScreen.type
import com.pellavio.app.brilelor2.ComposeScreen.waitForText
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.FullScreenImageActivity
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.texts
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.frames
import com.pellavio.app.brilelor2.features.ledger.view.LedgerActivity
import com.pellavio.app.brilelor2.features.ledger.view.PayByOptionsActivity
import com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFragment
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Paying the outstanding (job 4) against the backend stand-in: from the ledger, the other ways to pay
 * (the virtual account's bank transfer details, the UPI VPA and its QR, the cash deposit account).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayOutstandingJobTest {
    @Before
    fun setUp() {
        freshBackend()
    }

    @Test
    fun payNowOpensThePaymentWithTheOutstanding() {
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java)) as FragmentActivity
        waitFor { ledger.findViewById<TextView>(R.id.outstandingAmount)?.text?.toString() == "₹48,250" }
        tap(ledger.requireViewById<View>(R.id.pay_now))
        val payment = open(shadowOf(ledger).nextStartedActivity) as FragmentActivity
        val total = payment.requireViewById<View>(R.id.payTotalRB)
        waitFor { com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.viewTexts(total).contains("₹48,250") }
        assertEquals("₹48,250", payment.requireViewById<View>(R.id.outstandingLayout).requireViewById<TextView>(R.id.totalOutstanding).text.toString())
        // The form is the screen's first (not on the back stack): back leaves the payment.
        payment.onBackPressed()
        assertTrue(payment.isFinishing)
    }

    @Test
    fun otherPaymentMethodsShowTheAccountsAndTheUpiQr() {
        val home = signIn()
        remoteConfig("is_virtual_account_activated" to true)
        val ledger = open(Intent(open(home), LedgerActivity::class.java)) as FragmentActivity
        // The label shows from the layout on; its tap is joined once the ledger's answer is shown.
        waitFor { ledger.findViewById<TextView>(R.id.outstandingAmount)?.text?.toString() == "₹48,250" }
        assertEquals(View.VISIBLE, ledger.requireViewById<View>(R.id.payByLabel).visibility)
        tap(ledger.requireViewById<View>(R.id.payByLabel))
        val other = waitForFragment<OtherPaymentMethodFragment>(ledger)
        val account = backend.store().find("payment_accounts", "centre_id", "BC-501")
        val neft = other.requireView().requireViewById<View>(R.id.neftLayout)
        waitFor { neft.findViewById<TextView>(R.id.accountNumber)?.text?.toString() == account.getJSONObject("transfer").getString("account_no") }
        assertEquals("ICIC0000104", neft.requireViewById<TextView>(R.id.ifscCode).text.toString())
        val upi = other.requireView().requireViewById<View>(R.id.upiLayout)
        assertEquals("brilelor.bc501@icici", upi.requireViewById<TextView>(R.id.upiId).text.toString())
        val qr = (upi.requireViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals("upi://pay?pa=brilelor.bc501@icici&pn=Kumar%20Agro%20Centre%20-%20Brilelor%20VA&cu=INR", decoded)
        assertEquals("38712004561", other.requireView().requireViewById<View>(R.id.cashLayout).requireViewById<TextView>(R.id.accountNumber).text.toString())

        tap(upi.requireViewById<View>(R.id.copy))
        assertEquals("brilelor.bc501@icici", ledger.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        tap(upi.requireViewById<View>(R.id.saveToGallery))
        val notifications = shadowOf(ledger.getSystemService(NotificationManager::class.java)!!)
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(ledger.getString(AppStringResources.file_downloaded_successfully), shadowOf(notification).contentText)
        assertTrue(backend.requests().any { it.startsWith("GET /brilelor-center/BC-501/payment-account?date=") })
    }

    @Test
    fun theHomeCardOpensTheOtherWaysToPayAndTheQrFullScreen() {
        // A centre without LMS, blocked for an unpaid amount, told to pay through the lender's virtual account (flag on).
        val centre = backend.store().get("centres", "partner_id", "BC-501").put("app_blocked", true)
            .put("app_block_amount", 6400.0).put("app_block_days", 95).put("lms_activated", false)
        centre.remove("overdue_status")
        centre.getJSONObject("customer_info").put("make_payment_screen", "LENDER_VIRTUAL_ACCOUNT").put("external_lender_supported", false)
        val next = signIn()
        remoteConfig("show_mdtry_pmnt_dlg" to true, "is_virtual_account_activated" to true)
        val home = open(next)
        val list = home.requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        list.scrollToPosition(3)
        waitForText("Unpaid outstanding 6,400")
        // While blocked, the new products on the home show their prices blurred.
        waitFor { (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); frames(); texts(home).any { t -> t.contains("Cotton seed Bt 450 g") } } }
        waitFor { blurred(home).contains("₹864") }
        assertTrue(texts(home).none { it.contains("₹864") })
        assertTrue(backend.requests().any { it.startsWith("GET /home/widgets") && it.endsWith("200") })
        list.scrollToPosition(3)
        waitForText("Unpaid outstanding 6,400")
        waitFor { AppPreference.getString("make_payment") == "LENDER_VIRTUAL_ACCOUNT" }
        click("Some features locked")
        val options = open(shadowOf(home).nextStartedActivity) as FragmentActivity
        assertEquals(PayByOptionsActivity::class.java, options.javaClass)
        val upi = waitForFragment<OtherPaymentMethodFragment>(options).requireView().requireViewById<View>(R.id.upiLayout)
        waitFor { upi.findViewById<TextView>(R.id.upiId)?.text?.toString() == "brilelor.bc501@icici" }
        // Without LMS the QR shown is the account's image; its tap shows it full screen.
        tap(upi)
        val image = open(shadowOf(options).nextStartedActivity)
        assertEquals(FullScreenImageActivity::class.java, image.javaClass)
        waitFor { image.requireViewById<ImageView>(R.id.image).drawable != null }
        assertTrue(backend.requests().any { it.startsWith("GET /payment/v1/upi-qr/brilelor.bc501@icici.png -> 200") })
        tap(image.requireViewById<View>(R.id.cross))
        assertTrue(image.isFinishing)
    }

    @Test
    fun anAutoPayCentreSendsTheMandateRequestAndSeesItWaitInTheSheet() {
        // The centre's overdue answer enables AutoPay: the other ways to pay offer its setup.
        backend.store().get("centres", "partner_id", "BC-501").getJSONObject("auto_pay").put("enable_autopay", true)
        val home = signIn()
        remoteConfig("is_virtual_account_activated" to true)
        val ledger = open(Intent(open(home), LedgerActivity::class.java)) as FragmentActivity
        waitFor { ledger.findViewById<TextView>(R.id.outstandingAmount)?.text?.toString() == "₹48,250" }
        tap(ledger.requireViewById<View>(R.id.payByLabel))
        waitForFragment<OtherPaymentMethodFragment>(ledger)
        waitForText("Introducing upi pay")
        click("Setup autopay farmer")
        waitFor { ComposeScreen.nodes().any { it.config.contains(SemanticsActions.SetText) } }
        // A UPI id without its handle cannot be sent.
        type(null, "ramesh.kumar")
        assertThrows(IllegalStateException::class.java) { click("Validate send request") }
        type(null, "ramesh.kumar@okaxis")
        click("Validate send request")
        // The request in the stand-in's log, which it writes once its handler has added the mandate (a wait on the
        // store alone could end before that line, which the count below reads).
        waitFor { backend.requests().any { it.startsWith("POST /autopay/v1/mandate ") } }
        val mandate = backend.store().all("autopay_mandates").single()
        assertEquals("SETUP_REQUEST_SENT", mandate.getString("status"))
        assertEquals("u-1001", mandate.getString("source_identifier_id"))
        assertEquals(1, backend.requests().count { it.startsWith("POST /autopay/v1/mandate ") })
        // The request's answer reached the app: its waiting screen shows (the ways to pay are told to read the mandates again).
        waitForText("Approve request before expires")
        // Back on the ways to pay, the card shows the waiting request; its tap opens the sheet with the timer.
        ledger.onBackPressed()
        waitForText("Setting upi pay")
        click("Setting upi pay")
        waitForText("Request sent upi id")
        assertTrue(ComposeScreen.shows("ramesh.kumar@okaxis"))
        // The payer approves: the sheet closes and the card shows AutoPay active.
        mandate.put("status", "MANDATE_ACTIVE")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        waitForText("Emi automatically deducted")
        waitFor { !ComposeScreen.shows("Request sent upi id") }
    }

    /** The texts drawn blurred (under a blur mask) anywhere on the screen. */
    private fun blurred(screen: Activity): List<String> = textViews(screen.window.decorView)
        .filter { it.isShown && it.paint.maskFilter is BlurMaskFilter }.map { it.text.toString() }

    private fun textViews(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } }.orEmpty()

    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> waitForFragment(activity: FragmentActivity): T {
        waitFor { all(activity.supportFragmentManager.fragments).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<T>().first { it.view != null }
    }
}
