/*
 * Builds the messaging service through Robolectric's service lifecycle and feeds it a data-only
 * push whose keys are the app's own string resources. It then watches the stored notification list
 * until a row appears or ten seconds pass, and compares each row's title and content.
 */
package com.pellavio.app.brilelor2.utilities

import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.model.NotificationContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The messaging service, built and injected through the app's own graph as Android starts it, stores a
 * marketing push in the app's notification list (the notifications screen reads that table).
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun marketingPushIsStoredInTheNotificationList() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The data keys are looked up from the service's resources, so they match those resource
        // strings rather than hard-coded names.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                service.getString(AppStringResources.notification_title) to "Seed offer",
                service.getString(AppStringResources.notification_content) to "10% off this week",
                service.getString(AppStringResources.notification_is_marketing) to "true"
            )
        ).build()

        service.onMessageReceived(message)

        val stored = DatabaseUtils.database.getCartDao().getAllNotifications()
        var list: List<NotificationContent>? = null
        stored.observeForever { list = it }
        // The stored list arrives asynchronously on the main looper, so the loop idles that looper
        // every 50 ms until a non-empty list comes or the 10-second deadline passes; on timeout
        // the assertion sees an empty list and fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Seed offer" to "10% off this week"), list.orEmpty().map { it.title to it.content })
    }
}
