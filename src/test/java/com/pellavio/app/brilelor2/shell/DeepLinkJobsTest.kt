/*
 * Checks that each deep-link code reaches its screen, driven first through the in-app message
 * click listener and then through notification taps. Three maps hold the expectations: fragments
 * MainActivity shows in its container, codes MainActivity receives as an extra, and codes that
 * start their own activity, written as class name plus React route or screenType. startedFrom
 * drains the activities Robolectric recorded as started, and describe turns an intent into the
 * same string form as the activityScreens values.
 */
package com.pellavio.app.brilelor2.shell

import android.content.Intent
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import com.moengage.inapp.model.enums.NavigationType
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.campaignTap
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.notificationTap
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.AllSchemesActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.activity.WebViewActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragment
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity
import com.pellavio.app.brilelor2.features.ledger.view.fragment.TransactionDetailFragment
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.fragments.AboutFragment
import com.pellavio.app.brilelor2.fragments.CreditFacilityFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.fragments.NotificationFragment
import com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragment
import com.pellavio.app.brilelor2.fragments.ProfileFragment
import com.pellavio.app.brilelor2.fragments.SavingsFragment
import com.pellavio.app.brilelor2.fragments.TicketDetailFragment
import com.pellavio.app.brilelor2.fragments.TicketFormFragment
import com.pellavio.app.brilelor2.react.ReactMainFragment
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.solrotec.presentation.GarviDorActivity
import com.solrotec.presentation.tbsschemedetail.ui.TbsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's deep links (DeepLinkHandler's codes), opened from a link in the app (an in-app message's
 * link) and from notification taps: each reaches its screen through DeepLinkFragmentManager, then
 * MainActivity's DeeplinkNavigator and FragmentRouter, or the screen's own activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkJobsTest {

    /**
     * Runs freshBackend before each test, ahead of the home() call that both tests begin with.
     */
    @Before
    fun setUp() {
        freshBackend()
    }

    /** The screens that MainActivity shows in its container for each code it is handed. */
    private val homeScreens = mapOf(
        "product/55" to ReactMainFragment::class.java, "ad" to AboutFragment::class.java,
        "ph" to PaymentHistoryTabFragment::class.java, "n" to NotificationFragment::class.java,
        "ms" to SavingsFragment::class.java, "tc" to TicketFormFragment::class.java,
        "cl" to LanguageSelectionFragment::class.java, "pr" to ProfileFragment::class.java,
        "hs" to HelpSupportFragment::class.java, "thd/41" to TicketDetailFragment::class.java,
        "ld/ledger/invoice" to TransactionDetailFragment::class.java, "cf" to CreditFacilityFragment::class.java,
    )

    /** The other codes that MainActivity is handed, each with the code it shows its screen by. */
    private val homeCodes = mapOf(
        "ipc" to "ipc", "cpl" to "cpl", "bundle/7" to "bundle", "pl" to "pl", "gpl" to "gpl", "growth-plan" to "growth-plan",
        "fsh/2" to "fsh", "th" to "th", "pd" to "pd", "sfd" to "sfd", "do" to "do", "afl" to "afl",
    )

    /** The codes whose screen is an activity of its own: the activity and, for React, its route. */
    private val activityScreens = mapOf(
        "ldg" to "${ReactRootActivity::class.java.name} LedgerHomeScreen",
        "oh" to "${ReactRootActivity::class.java.name} OrderHistoryHome",
        "ord" to "${ReactRootActivity::class.java.name} OrderHistoryDetails",
        "sp" to "${ReactRootActivity::class.java.name} PendingPayment",
        "am" to "${ReactRootActivity::class.java.name} PendingPayment",
        "va" to "${ReactRootActivity::class.java.name} LedgerHomeScreen",
        "tr" to "${ReactRootActivity::class.java.name} ReportListScreen",
        "vas" to "${ReactRootActivity::class.java.name} ViewAllSchemes",
        "dcclub" to "${AllSchemesActivity::class.java.name} DcClub",
        "mp" to PaymentRZPActivity::class.java.name, "ppi" to PaymentRZPActivity::class.java.name,
        "onb" to DigitalOnBoardingActivity::class.java.name, "sd" to DigitalOnBoardingActivity::class.java.name,
        "gd" to DigitalOnBoardingActivity::class.java.name, "opd" to DigitalOnBoardingActivity::class.java.name,
        "fi" to InsuranceDashboardActivity::class.java.name, "asd" to GarviDorActivity::class.java.name,
        "tbs" to TbsDetailActivity::class.java.name, "frd" to CreditProgramSummaryActivity::class.java.name,
        "inapp?url=https://localhost/offers" to WebViewActivity::class.java.name,
        "webUrl=https://localhost/terms" to WebViewActivity::class.java.name,
    ) + listOf("fd", "ftd", "pho", "nho", "oo", "fl", "pp", "pc", "apc", "fg", "sdts", "sdpm", "sdpc", "oospl", "rs")
        .associateWith { "${FarmerSalesActivity::class.java.name} screenType=$it" }

    /** What an intent opens: the activity, with the React route or the farmer-sales screen it names. */
    private fun describe(intent: Intent): String {
        // The route name is null when the intent has no "routeInfo" extra, and then no suffix is
        // added; for example ReactRootActivity with LedgerHomeScreen becomes "<class name>
        // LedgerHomeScreen".
        val route = intent.getParcelableExtra<ReactRouteInfo>("routeInfo")?.name
        // Only farmer-sales intents are expected to carry this, giving for example
        // "<FarmerSalesActivity name> screenType=fd".
        val screenType = intent.getStringExtra("screenType")
        // component!! throws on an implicit intent, so every expected screen must be started by
        // explicit class.
        return intent.component!!.className + (route?.let { " $it" } ?: "") + (screenType?.let { " screenType=$it" } ?: "")
    }

    /**
     * generateSequence stops at the first null, so this empties the queue of started activities
     * and returns them in order.
     */
    private fun startedFrom(main: MainActivity): List<Intent> =
        generateSequence { shadowOf(main).nextStartedActivity }.toList()

    @Test
    fun eachCodeReachesItsScreenFromALinkOpenedInTheApp() {
        val main = home()
        // Discards the intents started while home() opened, so each loop step sees only what its
        // own link started.
        startedFrom(main)
        // Fails at once if no click-action listener is registered with MoEInAppHelper.
        val inAppLink = MoEInAppHelper.getInstance().clickActionListener!!
        // No key appears in more than one map, so the 60 codes in the combined map are each tried
        // once.
        for ((code, screen) in homeScreens + homeCodes + activityScreens) {
            inAppLink.onClick(ClickData(NavigationAction(NavigationType.DEEP_LINKING, "https://localhost/$code")))
            // Lets the posted navigation work run before the started intents are read.
            idle()
            // A screen of its own is started over the home (MainActivity beneath it).
            val started = startedFrom(main)
            // When every started intent targets MainActivity, the last one is taken, which is the
            // one that carries the code.
            val target = started.firstOrNull { it.component?.className != MainActivity::class.java.name } ?: started.last()
            when (screen) {
                is Class<*> -> {
                    // homeScreens values are classes, so the intent is opened to see which
                    // fragment it puts in front; the cast fails if it names another activity.
                    val opened = open(target) as MainActivity
                    waitFor { screen.isInstance(front(opened)) }
                    // Finishing and idling closes this MainActivity before the next code is tried.
                    opened.finish()
                    idle()
                }
                in homeCodes.values -> {
                    // A homeCodes value is a plain string, which no activityScreens value equals
                    // because those start with a class name, so this branch never catches an
                    // activity code.
                    assertEquals(code, MainActivity::class.java.name, target.component!!.className)
                    // The extra keyed by R.string.deeplink holds only the code's head, e.g.
                    // "bundle/7" gives "bundle"; the code itself is the failure message.
                    assertEquals(code, screen, target.getStringExtra(main.getString(R.string.deeplink)))
                }
                else -> assertEquals(code, screen, describe(target))
            }
        }
    }

    @Test
    fun notificationTapsOpenTheirScreens() {
        // Opens the home first; its activity is not used further because each tap starts its own
        // MainActivity.
        home()
        // An FCM push, through the app's messaging service: its notification's tap carries the code to the home screen.
        for ((code, screen) in listOf("ph" to PaymentHistoryTabFragment::class.java, "hs" to HelpSupportFragment::class.java)) {
            // The tap's intent carries the code with the title "Reminder" and must open
            // MainActivity, or the cast fails.
            val opened = start(notificationTap(code, "Reminder")) as MainActivity
            waitFor { screen.isInstance(front(opened)) }
        }
        // A MoEngage campaign's push: its tap's link goes through DeepLinkFragmentManager.
        val ticket = campaignTap("thd/41") as MainActivity
        // The campaign's link takes the DeepLinkFragmentManager path, not the notification-tap one
        // used above.
        waitFor { front(ticket) is TicketDetailFragment }
        // The number after "thd/" reaches the fragment's arguments as issue_id, so "thd/41" gives
        // 41.
        assertEquals(41, front(ticket)!!.requireArguments().getInt("issue_id"))
    }
}
