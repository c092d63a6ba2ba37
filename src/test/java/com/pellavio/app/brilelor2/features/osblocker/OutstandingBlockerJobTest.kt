/*
 * Runs the outstanding blocker from sign-in to the return home under Robolectric. The test moves
 * the shop's centre to state 7 in the backend store, signs in, and sets Firebase Remote Config
 * defaults that turn the blocker on for states 7 and 9 with zero-hour intervals. It then opens
 * home and collects every activity home starts until one targets OSBlockerActivity. The blocker is
 * walked through a refused amount, an accepted amount, a rating and a submit. Finally the test
 * checks that MainActivity is started again and which preferences are left behind.
 */
package com.pellavio.app.brilelor2.features.osblocker

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.OSBlockerActivity
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.fields
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.tap
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.tick
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.type
import com.pellavio.app.brilelor2.features.home.HomeLedgerSteps.waitForText
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The outstanding confirmation blocker (job 6): once the remote config turns it on for the shop's state,
 * the home opens it in place of itself; the dealer disagrees with the outstanding (a wrong amount refused
 * first), gives the amount and a reason, rates the journey and goes back home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutstandingBlockerJobTest {
    @Before
    fun setUp() {
        freshBackend()
    }

    @Test
    fun disagreeWithTheOutstandingGiveTheReasonAndRate() {
        // The centre is edited before signIn, so home sees state id 7, which is one of the ids in
        // the config's "7,9" list.
        backend.store().get("centres", "partner_id", "BC-501").put("state", JSONObject().put("id", 7).put("name", "Haryana"))
        val home = signIn()
        // The remote config's answer, as the Firebase service would give it: the blocker on for Haryana (state 7).
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "enable_os_blocker_dialog" to true, "os_blocker_states" to "7,9",
            "os_blocker_screen_time_interval_in_hours" to 0L, "os_blocker_consecutive_viewed_time_in_hours" to 0L))
        // setDefaultsAsync returns a Task. Opening home before that task completes could let it
        // read a config without these keys.
        waitFor { config.isComplete }
        val main = open(home)
        // Holds every Intent popped from main's shadow, so none is lost between polls.
        val started = mutableListOf<android.content.Intent>()
        waitFor {
            // nextStartedActivity removes one Intent per call and gives null once none are left,
            // which ends generateSequence. Each poll therefore drains the whole queue into
            // started.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == OSBlockerActivity::class.java.name }
        }
        val next = started.first { it.component?.className == OSBlockerActivity::class.java.name }
        // Home finishes itself when it hands over to the blocker.
        assertTrue(main.isFinishing)
        val blocker = open(next)
        waitForText(blocker, "₹48,250")

        tap(blocker, blocker.getString(AppStringResources.wrong))
        waitForText(blocker, blocker.getString(AppStringResources.why_outstanding_is_wrong))
        // "46,000" with a comma is refused on submit and brings up the correct-amount message. The
        // plain "46000" typed after it is accepted.
        type(fields(blocker)[0], "46,000")
        type(fields(blocker)[1], "Payment of 2,250 on 10 Dec not shown")
        tap(blocker, blocker.getString(AppStringResources.submit))
        waitForText(blocker, blocker.getString(AppStringResources.please_enter_correct_amount))
        type(fields(blocker)[0], "46000")
        tap(blocker, blocker.getString(AppStringResources.submit))
        waitForText(blocker, blocker.getString(AppStringResources.thank_you_for_response))
        assertTrue(AppPreference.isDarkMode())

        tap(blocker, "8", exact = true)
        tick(blocker)
        tap(blocker, blocker.getString(AppStringResources.submit))
        // The rating submit must start MainActivity before the preferences below are checked.
        waitFor { shadowOf(blocker).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals(0, AppPreference.getLaunchCount())
        // 60_000 ms allows one minute between the time stored on submit and this check, so a slow
        // run still passes.
        assertTrue(System.currentTimeMillis() - AppPreference.getLastSyncTime() < 60_000)
    }
}
