package com.pellavio.app.brilelor2.extensions

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help chat opens WhatsApp on its click-to-chat link: the number, then the issue as the message. */
@RunWith(RobolectricTestRunner::class)
class WhatsAppChatLinkTest {

    @Test
    fun chatOpensWhatsAppOnTheNumberWithTheIssue() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        openWhatsApp(app, "Order not delivered", "919876543210")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", intent.`package`)
        assertEquals("api.whatsapp.com", intent.data!!.host)
        assertEquals("919876543210", intent.data!!.getQueryParameter("phone"))
        assertEquals("Order not delivered", intent.data!!.getQueryParameter("text"))
    }
}
