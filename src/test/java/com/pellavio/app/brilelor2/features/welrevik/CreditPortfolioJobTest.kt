package com.pellavio.app.brilelor2.features.welrevik

import android.view.View
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The dealer's credit portfolio from the drawer's "credit programme summary": the summary's totals summed
 * from the stand-in's farmers and sales, and the count of farmers waiting for the dealer's approval.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditPortfolioJobTest {

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        val entry = main.requireViewById<View>(R.id.credit_program_summary)
        StartHarness.waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        StartHarness.idle()
        StartHarness.open(shadowOf(main).nextStartedActivityForResult.intent)
    }

    @Test
    fun theSummarySumsTheFarmersSalesAndApprovals() {
        // Three farmers with credit: 32,000 + 21,000 + 20,000 available; sales of 18,000 (paid by the lender) and 9,000.
        ComposeScreen.waitForText("₹73,000.00")
        ComposeScreen.waitForText("Pending 2")
        assertEquals(listOf("Pending amount from lender", "₹9,000.00"), ComposeScreen.texts().dropWhile { it != "Pending amount from lender" }.take(2))

    }
}
