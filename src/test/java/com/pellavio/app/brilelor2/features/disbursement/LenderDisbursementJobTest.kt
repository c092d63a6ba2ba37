package com.pellavio.app.brilelor2.features.disbursement

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.shell.ShellSteps
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J10: the lender's disbursements for the shop's sales on credit, from the drawer's credit programme summary:
 * the stand-in's sales on credit, newest first, ten a page, the next page asked for as the list scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LenderDisbursementJobTest {

    @Before
    fun seed() {
        freshBackend()
        // Ten more sales on credit, older than the seed's two, not yet paid by the lender.
        for (day in 1..10) {
            backend.store().add("credit_sales", JSONObject().put("farmer_id", 5001).put("amount", 1000.0 * day)
                .put("security_amount", 50.0 * day).put("date", "2026-09-%02d".format(day)).put("lender_paid", false))
        }
    }

    @Test
    fun disbursementsArePagedFromTheCreditProgrammeSummary() {
        val main = ShellSteps.home()
        ShellSteps.tapShownDrawer(main, R.id.credit_program_summary)
        StartHarness.open(shadowOf(main).nextStartedActivity)
        ComposeScreen.waitForText("See disbursement details")
        ComposeScreen.click("See disbursement details")
        ComposeScreen.waitForText("Meena Devi")
        assertTrue(ComposeScreen.shows("12/11/2026"))
        assertTrue(backend.requests().any { it.startsWith("GET /credit-line/v1/lender-disbursements?offset=0&limit=10 -> 200") })

        val list = ComposeScreen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(12)
        waitFor { backend.requests().any { it.startsWith("GET /credit-line/v1/lender-disbursements?offset=10&limit=10 -> 200") } }
        // The list scrolls further once the second page's rows are in it (before, index 14 is out of its bounds).
        waitFor { try { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(14) } catch (e: IllegalArgumentException) { false } }
        ComposeScreen.waitForText("01/09/2026")
    }
}
