package com.pellavio.app.brilelor2.features.welrevik

import android.view.View
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The dealer's credit portfolio from the drawer's "credit programme summary": the summary's totals summed
 * from the stand-in's farmers and sales, then the farmers waiting for the dealer's approval, one approved
 * and one rejected with a reason, each read back on the screen and in the stand-in's applications.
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
    fun theSummaryThenApprovalsApproveOneAndRejectOneWithAReason() {
        // Three farmers with credit: 32,000 + 21,000 + 20,000 available; sales of 18,000 (paid by the lender) and 9,000.
        ComposeScreen.waitForText("₹73,000.00")
        ComposeScreen.waitForText("Pending 2")
        assertEquals(listOf("Pending amount from lender", "₹9,000.00"), ComposeScreen.texts().dropWhile { it != "Pending amount from lender" }.take(2))

        ComposeScreen.click("Approve farmers farmer financing")
        ComposeScreen.waitForText("Rajbir Singh")
        ComposeScreen.waitForText("Gurpreet Kaur")
        println("APPROVALS:\n" + ComposeScreen.texts().joinToString("\n"))
        ComposeScreen.click("Approve")
        StartHarness.waitFor { backend.store().all("credit_applications").count { it.optString("status") == "approved" } == 2 }

        ComposeScreen.click("Reject")
        ComposeScreen.waitForText("Farmer has unpaid dues")
        ComposeScreen.click("Farmer has unpaid dues")
        println("REJECT:\n" + ComposeScreen.texts().joinToString("\n"))
        ComposeScreen.click("Reject")
        StartHarness.waitFor { backend.store().all("credit_applications").any { it.optString("status") == "rejected" } }
        val rejected = backend.store().all("credit_applications").single { it.optString("status") == "rejected" }
        assertEquals("Farmer has unpaid dues", rejected.getString("reason"))
        println("AFTER:\n" + ComposeScreen.texts().joinToString("\n"))
    }
}
