package com.pellavio.app.brilelor2.shell

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.BuzzOrderNotificationActivity
import com.pellavio.app.brilelor2.fragments.NotificationFragment
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.utilities.DatabaseUtils
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * FCM pushes of each kind the messaging service handles, on a signed-in app: each is shown, stored in
 * the notification list, and its tap opens its screen; the list ("n") shows what was stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun setUp() {
        freshBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    private fun shown(title: String): Notification? = shadowOf(notifications).allNotifications
        .firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /** The titles in the app's stored notification list, oldest first (the database outlives a test's app). */
    private fun stored(): List<String> =
        DatabaseUtils.database.openHelper.readableDatabase.query("SELECT title FROM NotificationContent ORDER BY timeStamp").use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(0).orEmpty() else null }.toList()
        }

    private fun key(id: Int) = app.getString(id)

    @Test
    fun plainAndDeepLinkPushesAreShownStoredAndTheTapOpensTheList() {
        home()
        push(key(AppStringResources.notification_title) to "Kharif prices", key(AppStringResources.notification_content) to "New seed prices are out")
        SystemClock.sleep(1000) // the second push comes a second later (the paused clock stands still otherwise)
        push(
            key(AppStringResources.notification_title) to "Payment received",
            key(AppStringResources.notification_content) to "Rs 15000 credited to your ledger",
            key(AppStringResources.deeplink) to "n",
        )
        waitFor { shown("Kharif prices") != null && shown("Payment received") != null }
        waitFor { stored().containsAll(listOf("Kharif prices", "Payment received")) }
        assertEquals(listOf("Kharif prices", "Payment received"), stored().takeLast(2))
        // A plain push opens nothing on its tap; the deep link's tap starts the app with its code.
        assertNull(shown("Kharif prices")!!.contentIntent)
        val tap = shadowOf(shown("Payment received")!!.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)

        val main = start(tap) as MainActivity
        waitFor { front(main) is NotificationFragment }
        val list = front(main)!!.requireView().requireViewById<RecyclerView>(R.id.notificationList)
        // Each stored list gets a new adapter, whose rows come at the next layout: its first row, once laid out.
        waitFor { list.adapter?.itemCount == stored().size && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Payment received", list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.heading).text.toString())
    }

    @Test
    fun buzzSilentAndVoicePushes() {
        home()
        // A buzz order: shown with the full-screen order screen, stored.
        push(
            key(AppStringResources.notification_title) to "New order",
            key(AppStringResources.notification_content) to "Order 8801 from Suresh",
            "type" to "highest_priority_buzz_notification",
            "order_request_id" to "8801",
        )
        waitFor { shown("New order") != null }
        val buzz = shadowOf(shown("New order")!!.fullScreenIntent).savedIntent
        assertEquals(BuzzOrderNotificationActivity::class.java.name, buzz.component!!.className)
        assertEquals("8801", buzz.getStringExtra("order_request_number"))

        // A silent online-order push ("pho"): shown on its own, its tap carries its deep link.
        push(
            key(AppStringResources.notification_title) to "Pickup order",
            key(AppStringResources.notification_content) to "A farmer will pick up order 8802",
            "screen" to "pho",
            key(AppStringResources.deeplink) to "pho",
        )
        waitFor { shown("Pickup order") != null }
        assertEquals("pho", shadowOf(shown("Pickup order")!!.contentIntent).savedIntent.getStringExtra("deeplink"))

        // A voice push is read out as well as stored and shown.
        push(
            key(AppStringResources.notification_title) to "Stock alert",
            key(AppStringResources.notification_content) to "Urea stock is low",
            "type" to "voice",
        )
        waitFor { shown("Stock alert") != null && ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Urea stock is low", speech.lastSpokenText)
        // The silent push's row is stored too (only older rows of its deep link are deleted); the order is checked of the others.
        waitFor { stored().containsAll(listOf("New order", "Pickup order", "Stock alert")) }
        assertEquals(listOf("New order", "Stock alert"), stored().filter { it != "Pickup order" }.takeLast(2))
    }
}
