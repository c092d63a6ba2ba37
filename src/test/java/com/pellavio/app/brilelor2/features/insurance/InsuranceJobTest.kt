package com.pellavio.app.brilelor2.features.insurance

import android.view.View
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The insurance dashboard from the drawer: its report cards counted from the stand-in's policies and
 * insurance products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceJobTest {

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        main.requireViewById<View>(R.id.insurance_dashboard).performClick()
        StartHarness.idle()
        StartHarness.open(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theDashboardCountsTheShopsPolicies() {
        // Three policies sold: one free, two paid, premiums 120 + 300 + 180; 64 packets of quota left (38 + 26).
        ComposeScreen.waitForText("Total premium collected")
        val shown = ComposeScreen.texts()
        assertEquals("3", shown[shown.indexOf("Total insurance prod sold") + 1])
        assertEquals("1", shown[shown.indexOf("Free insurance sold") + 1])
        assertEquals("₹600", shown[shown.indexOf("Total premium collected") + 1])
        assertEquals("64", shown[shown.indexOf("Available product with insurance") + 1])
        assertTrue(backend.requests().any { it.startsWith("GET /insurance/v1/dashboard") && it.endsWith("-> 200") })
    }
}
