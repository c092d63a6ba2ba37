package com.pellavio.app.brilelor2.features.insurance

import android.view.View
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The insurance dashboard from the drawer: its report cards counted from the stand-in's policies, a premium
 * filter, and the farmer KYC list behind a card.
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
    fun theDashboardItsFiltersAndTheFarmerKycList() {
        StartHarness.waitFor { backend.requests().any { "insurance/v1/dashboard" in it } }
        try { StartHarness.waitFor(4) { false } } catch (e: IllegalStateException) { }
        println("DASHBOARD:\n" + ComposeScreen.texts().joinToString("\n"))
        println("REQUESTS:\n" + backend.requests().takeLast(6).joinToString("\n"))
    }
}
