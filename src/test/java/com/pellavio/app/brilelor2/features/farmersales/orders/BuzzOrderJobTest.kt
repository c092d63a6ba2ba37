package com.pellavio.app.brilelor2.features.farmersales.orders

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationManager
import com.pellavio.app.brilelor2.AppStringResources
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.screenText
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.tap
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitFor
import com.pellavio.app.brilelor2.features.farmersales.orders.OrdersScreens.waitForText
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.content.Intent

/**
 * The incoming-order buzz: a push of a new order request (signed in) posts the full-screen notification,
 * whose intent opens the alert; accepting or rejecting from it reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuzzOrderJobTest {

    @Before
    fun seed() {
        freshBackend()
    }

    /** The buzz push for the order request, as it arrives on a signed-in device; returns the full-screen intent it posts. */
    private fun buzz(number: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartHarness.open(StartHarness.signIn())
        // The phone is locked: the alert shows over the lock screen and asks to dismiss it.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("brilelor@fcm").setData(mapOf(
            app.getString(AppStringResources.notification_title) to "New order",
            app.getString(AppStringResources.notification_content) to "Kamla Rani placed an order",
            "type" to "highest_priority_buzz_notification", "order_request_id" to number)).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var posted: android.app.Notification? = null
        waitFor { posted = shadowOf(manager).allNotifications.firstOrNull { it.fullScreenIntent != null }; posted != null }
        return shadowOf(posted!!.fullScreenIntent).savedIntent
    }

    @Test
    fun acceptFromTheBuzzAlert() {
        val alert = buzz("88006")
        // Bank settlement on: the price split first, the profit to the ledger as it stands.
        remoteConfig("bank_settlement_enabled" to true)
        val screen = StartHarness.open(alert)
        waitForText(screen, "NPK 12:32:16 50 Kg")
        tap(screen, "Accept")
        waitForText(screen, "Bhugtan confirm karein")
        tap(screen, "Confirm karein")
        // The settlement is written just after the status, by the same answer.
        waitFor { backend.store().get("online_orders", "id", 5106).let {
            it.optString("order_request_status") == "ACCEPTED" && it.has("profit_settlement_method") } }
        assertEquals("LEDGER", backend.store().get("online_orders", "id", 5106).getString("profit_settlement_method"))
    }

    @Test
    fun acceptingARequestThatHasExpiredShowsTheFailure() {
        val screen = StartHarness.open(buzz("88005"))
        waitForText(screen, "Mancozeb 75% WP 500 g")
        tap(screen, "Accept")
        waitForText(screen, "This order request is no longer pending")
        assertTrue(screenText(screen).contains("Brilelor ko order nahi lag paya"))
        assertTrue(backend.requests().any { it.startsWith("PATCH /hyperlocal/v1/order-request/accept/88005 -> 200") })
        assertEquals("PENDING", backend.store().get("online_orders", "id", 5105).optString("order_request_status"))
    }

    @Test
    fun rejectFromTheBuzzAlertWithAReason() {
        val screen = StartHarness.open(buzz("88006"))
        waitForText(screen, "NPK 12:32:16 50 Kg")
        tap(screen, "Reject")
        // Not selling on credit: the sheet asks to confirm the rejection.
        tap(screen, "I do not sell on credit")
        waitForText(screen, "Mujhe credit par nahi bechna")
        tap(screen, "Order reject karein")
        // The reason is written just after the status, by the same answer.
        waitFor { backend.store().get("online_orders", "id", 5106).let {
            it.optString("order_request_status") == "VENDOR_REJECTED" && it.has("rejection_reason") } }
        assertEquals("CREDIT_NOT_WANTED", backend.store().get("online_orders", "id", 5106).getJSONObject("rejection_reason").getString("code"))
    }
}
