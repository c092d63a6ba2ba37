package com.pellavio.app.brilelor2.features.ledger

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.ledger.view.LedgerActivity
import com.pellavio.app.brilelor2.features.ledger.view.fragment.OtherPaymentMethodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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

    /** The remote config's answer, as the Firebase service would give it. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
        waitFor { task.isComplete }
    }

    @Test
    fun payNowOpensThePaymentWithTheOutstanding() {
        val ledger = open(Intent(open(signIn()), LedgerActivity::class.java)) as FragmentActivity
        waitFor { ledger.findViewById<TextView>(R.id.outstandingAmount)?.text?.toString() == "₹48,250" }
        ledger.requireViewById<View>(R.id.pay_now).performClick()
        val payment = open(shadowOf(ledger).nextStartedActivity) as FragmentActivity
        val total = payment.requireViewById<View>(R.id.payTotalRB)
        waitFor { com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.viewTexts(total).contains("₹48,250") }
        assertEquals("₹48,250", payment.requireViewById<View>(R.id.outstandingLayout).requireViewById<TextView>(R.id.totalOutstanding).text.toString())
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> waitForFragment(activity: FragmentActivity): T {
        waitFor { all(activity.supportFragmentManager.fragments).any { it is T && it.view != null } }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<T>().first { it.view != null }
    }
}
