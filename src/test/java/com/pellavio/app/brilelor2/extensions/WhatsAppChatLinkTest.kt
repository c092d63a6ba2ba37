/*
 * Checks that openWhatsApp starts an activity aimed at the chat app's package, on a link that
 * carries the phone number and the issue as the phone and text query parameters.
 */
package com.pellavio.app.brilelor2.extensions

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help chat opens WhatsApp on its click-to-chat link: the number, then the issue as the message. */
@RunWith(RobolectricTestRunner::class)
class WhatsAppChatLinkTest {

    @Test
    fun chatOpensWhatsAppOnTheNumberWithTheIssue() {
        // A plain activity serves only as the context that starts the intent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        openWhatsApp(activity, "Order not delivered", "919876543210")

        // The intent that was started is read from the activity's shadow instead of being
        // launched.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", intent.`package`)
        assertEquals("api.whatsapp.com", intent.data!!.host)
        assertEquals("919876543210", intent.data!!.getQueryParameter("phone"))
        assertEquals("Order not delivered", intent.data!!.getQueryParameter("text"))
    }
}
