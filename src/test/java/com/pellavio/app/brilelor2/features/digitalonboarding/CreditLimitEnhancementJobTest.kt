/*
 * Follows the credit-limit enhancement through both ways in: the home offer card and the drawer's
 * increaseLimit item. Each starts an activity with deeplink "cli". The drawer's intent is then
 * opened and the offer accepted. After that, the backend's centre record BC-501 must hold the
 * acceptance and the new amounts, and the screen goes on to the security deposit.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding

import android.app.Activity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.shell.ShellSteps
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J7's credit-limit enhancement from the drawer ('cli'): accepted, the centre's limit grows in the stand-in and the
 * onboarding dashboard follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditLimitEnhancementJobTest {
    private lateinit var screen: Activity

    @Before
    fun newInstall() {
        // Each test starts from a new backend, so no earlier acceptance is already stored.
        freshBackend()
    }

    @Test
    fun creditLimitEnhancementIsAcceptedFromTheDrawer() {
        val main = ShellSteps.home()
        // The home's offer card opens the same screen.
        ComposeScreen.waitForText("Credit limit badhayein")
        ComposeScreen.click("Credit limit badhayein")
        // The offer card's intent is consumed here. The next read then returns the drawer's
        // intent, not this one.
        assertEquals("cli", shadowOf(main).nextStartedActivity.getStringExtra("deeplink"))
        ShellSteps.tapShownDrawer(main, R.id.increaseLimit)
        val next = shadowOf(main).nextStartedActivity
        assertEquals("cli", next.getStringExtra("deeplink"))
        // Opens the activity from the drawer's intent, which both launch points give the same
        // deeplink.
        screen = open(next)
        ComposeScreen.waitForText("You are eligible to avail a credit of")
        // The amount must be shown twice on the eligibility screen before the offer is accepted.
        ComposeScreen.waitForText("50,000", 2)
        ComposeScreen.click("Accept n continue")
        // Waits for the backend to store the acceptance before the amounts are read, because the
        // accept call returns asynchronously.
        waitFor { backend.store().get("centres", "partner_id", "BC-501").optBoolean("limit_enhancement_accepted") }
        // Both amounts are read from the same stored centre: the limit as 250000 and the
        // enhancement as 50000.
        assertEquals(250000.0, backend.store().get("centres", "partner_id", "BC-501").getDouble("credit_limit"), 0.0)
        assertEquals(50000.0, backend.store().get("centres", "partner_id", "BC-501").getDouble("limit_enhancement_amount"), 0.0)
        ComposeScreen.waitForText("Security deposit")
    }
}
