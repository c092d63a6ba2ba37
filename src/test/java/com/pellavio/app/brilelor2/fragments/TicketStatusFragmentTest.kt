package com.pellavio.app.brilelor2.fragments

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.UpiPaymentModesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ticket status screen ("ts" deep link) shows the message of the status it is given: a new
 * user's ticket ("new", the status its phase-one tracking reads) tells that the documents are being verified.
 */
@RunWith(RobolectricTestRunner::class)
class TicketStatusFragmentTest {

    @Test
    fun newUsersTicketShowsDocumentsBeingVerified() {
        val activity = Robolectric.buildActivity(
            UpiPaymentModesActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), UpiPaymentModesActivity::class.java)
                .putExtra("amount", 150f)
                .putExtra("vpaAddress", "shop@upi"),
        ).setup().get()
        val fragment = TicketStatusFragment.newInstance(bundleOf("ticketStatus" to "new"))

        activity.supportFragmentManager.beginTransaction().add(fragment, "ts").commitNow()

        val view = fragment.requireView()
        assertEquals(activity.getString(AppStringResources.thank_you), view.requireViewById<TextView>(ResourceIds.title).text.toString())
        assertEquals(activity.getString(AppStringResources.process_of_verifying_docs), view.requireViewById<TextView>(ResourceIds.message).text.toString())
    }
}
