/*
 * Launches UpiPaymentModesActivity under Robolectric with amount and vpaAddress extras, and checks
 * what its Hilt bases inject. The first test drives the full setup() lifecycle, then checks the
 * injected controller, the fragment placed in frag_container with the forwarded extra, and the
 * toolbar title. The second test only creates the activity, then attaches a PaymentRZPFragment so
 * that the fragment's own injection runs.
 */
package com.pellavio.app.brilelor2

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.pellavio.app.brilelor2.activity.UpiPaymentModesActivity
import com.pellavio.app.brilelor2.features.ledger.view.fragment.UpiPaymentModesFragment
import com.pellavio.app.brilelor2.fragments.PaymentRZPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Hilt bases inject their screens through the app's component when the screen attaches. */
@RunWith(RobolectricTestRunner::class)
class HiltBaseInjectionTest {

    /**
     * The controller is returned unstarted, so each test chooses how far to drive the lifecycle.
     */
    private fun upiPaymentModes() = Robolectric.buildActivity(
        UpiPaymentModesActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), UpiPaymentModesActivity::class.java)
            .putExtra("amount", 150f)
            .putExtra("vpaAddress", "shop@upi"),
    )

    @Test
    fun upiPaymentModesScreenIsInjectedAndOpensItsFragment() {
        val activity = upiPaymentModes().setup().get()

        assertNotNull(activity.paymentController)
        val fragment = activity.supportFragmentManager.findFragmentById(ResourceIds.frag_container)
        assertTrue(fragment is UpiPaymentModesFragment)
        // The extra reaches the fragment's arguments only if the activity forwards it from the
        // intent when it opens the fragment.
        assertEquals("shop@upi", fragment!!.requireArguments().getString("vpaAddress"))
        assertEquals(
            activity.getString(AppStringResources.make_payment),
            activity.findViewById<Toolbar>(ResourceIds.toolBar)!!.title.toString(),
        )
    }

    @Test
    fun paymentFragmentOverPaymentBaseGetsItsOwnFields() {
        val activity = upiPaymentModes().create().get()
        val fragment = PaymentRZPFragment()

        // commitNow attaches the fragment synchronously, so its injection has run before the
        // assertions; it is added by tag with no container, so no view is needed.
        activity.supportFragmentManager.beginTransaction().add(fragment, "rzp").commitNow()

        // Non-null fields show that injection reached the fragment's own members, not only those
        // of its base.
        assertNotNull(fragment.controller)
        assertNotNull(fragment.firebaseUtils)
        assertNotNull(fragment.analyticsInteractor)
    }
}
