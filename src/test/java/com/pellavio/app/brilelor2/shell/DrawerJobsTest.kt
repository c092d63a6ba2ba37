package com.pellavio.app.brilelor2.shell

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.topmost
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.AllSchemesActivity
import com.pellavio.app.brilelor2.activity.FullScreenVideoActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivity
import com.pellavio.app.brilelor2.features.login.views.LanguageSelectionFragment
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.features.tutorials.ui.TutorialsActivity
import com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryActivity
import com.pellavio.app.brilelor2.fragments.AboutFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.fragments.NotificationFragment
import com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragment
import com.pellavio.app.brilelor2.fragments.ProfileFragment
import com.pellavio.app.brilelor2.fragments.SavingsFragment
import com.pellavio.app.brilelor2.fragments.UpiPaymentFragment
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.shell.ShellSteps.composeTexts
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.shell.ShellSteps.homeWith
import com.pellavio.app.brilelor2.shell.ShellSteps.menu
import com.pellavio.app.brilelor2.shell.ShellSteps.tapComposeText
import com.pellavio.app.brilelor2.shell.ShellSteps.tapShownDrawer
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The home's drawer and bottom tabs, signed in against the backend stand-in: the tab items switch the
 * home's tab, every other item opens its screen with the stand-in's data, logout ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerJobsTest {

    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        freshBackend()
    }

    /** The language chosen in one test is the JVM's default locale and stays in the shared preferences; the next test starts from the usual one. */
    @After
    fun restoreLocale() {
        AppPreference.putValue("language", "")
        Locale.setDefault(locale)
    }

    private fun homeTab(main: MainActivity): Int {
        val navigation = main.supportFragmentManager.fragments.filterIsInstance<HomeNavigationFragment>().single()
        val host = navigation.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    private fun reactRoute(intentInfo: android.content.Intent): String =
        (intentInfo.getParcelableExtra<ReactRouteInfo>("routeInfo")!!).name

    @Test
    fun tabsSwitchFromTheBottomBarAndTheDrawer() {
        val main = home()
        assertEquals(R.id.offers_dest, homeTab(main))

        tap(main.requireViewById<View>(R.id.btnBuyProducts))
        waitFor { homeTab(main) == R.id.buy_products_dest }
        // The drawer opens from the offers tab's menu button.
        tap(main.requireViewById<View>(R.id.btnOffers))
        waitFor { homeTab(main) == R.id.offers_dest }
        tapShownDrawer(main, R.id.sellToFarmer)
        waitFor { homeTab(main) == R.id.web_pos }
        tap(main.requireViewById<View>(R.id.btnOffers))
        waitFor { homeTab(main) == R.id.offers_dest }
        tapShownDrawer(main, R.id.buyAgriInput)
        waitFor { homeTab(main) == R.id.buy_products_dest }

        // The ledger tab is the React ledger screen, opened over the home.
        tap(main.requireViewById<View>(R.id.btnOffers))
        waitFor { homeTab(main) == R.id.offers_dest }
        tapShownDrawer(main, R.id.ledger)
        val ledger = shadowOf(main).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, ledger.component!!.className)
        assertEquals("LedgerHomeScreen", reactRoute(ledger))
    }

    @Test
    fun profileShowsTheSignedInDealer() {
        val main = home()
        tapComposeText(menu(main).requireView(), main.getString(AppStringResources.view_profile))
        waitFor { front(main) is ProfileFragment }
        val dealer = backend.store().all("dealers").first()
        val profile = front(main)!!.requireView()
        waitFor { profile.requireViewById<TextView>(R.id.proprietorName).text.toString() == dealer.getString("name") }
        assertEquals("Kumar Agro Centre", profile.requireViewById<TextView>(R.id.firmName).text.toString())
    }

    @Test
    fun mySavingsShowsTheCentresSavingsSummedByTheStandIn() {
        val main = home()
        tapShownDrawer(main, R.id.mySavings)
        val savings = front(main) as SavingsFragment
        val list = savings.requireView().requireViewById<RecyclerView>(R.id.savingsRecyclerView)
        waitFor { list.adapter?.itemCount == 2 }
        assertTrue(savings.requireView().requireViewById<TextView>(R.id.totalSavings).text.contains("940"))
        assertTrue(backend.requests().any { it.startsWith("GET /brilelor-center/BC-501/saving -> 200") })
        // The rows show, Urea 45 kg's with its fixed offer: the stand-in line's minimum quantity and discount in the app's label.
        waitFor { list.childCount == 2 }
        val row = (0 until list.childCount).map(list::getChildAt)
            .single { it.requireViewById<TextView>(R.id.productName).text.toString() == "Urea 45 kg" }
        val urea = backend.store().get("saving_lines", "name", "Urea 45 kg")
        val label = row.requireViewById<TextView>(R.id.discountPercent)
        assertTrue(label.isShown)
        assertEquals(main.getString(AppStringResources.fixed_offer_label_text, urea.getLong("min_quantity"), urea.getLong("discount_val").toInt()),
            label.text.toString())

        // The screen covers the home that it is added over: a tap on a part of it that holds no control (the total's
        // header) lands in it, on the window's opaque background, and the screen takes it itself, so the container
        // that holds both hands it on to no view of the home.
        val root = savings.requireView()
        val header = root.requireViewById<View>(R.id.totalSavingsLayout)
        val x = header.left + header.width / 2
        val y = header.top + header.height / 2
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        val top = topmost(root.rootView, at[0] + x, at[1] + y)
        assertTrue("the savings header's centre lands on ${top?.javaClass?.simpleName}",
            generateSequence(top) { it.parent as? View }.any { it === root })
        assertEquals(PixelFormat.OPAQUE, root.background?.opacity)
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0)
        assertTrue("a tap on the savings header goes on to the home under it", root.dispatchTouchEvent(down))
        root.dispatchTouchEvent(MotionEvent.obtain(down).apply { action = MotionEvent.ACTION_CANCEL })
    }

    @Test
    fun paymentHistoryListsTheCentresPaymentsOfEachStatus() {
        // The drawer offers payment history only where remote config turns it on.
        val main = homeWith("show_payment_history" to true)
        tapShownDrawer(main, R.id.paymentHistory)
        val tabs = front(main) as PaymentHistoryTabFragment
        fun list(status: String) = tabs.childFragmentManager.fragments
            .firstOrNull { it.arguments?.getString("Status") == status }
            ?.view?.findViewById<RecyclerView>(R.id.paymentHistoryRecyclerView)
        fun shown(status: String): Int? = list(status)?.adapter?.itemCount
        // The unverified tab: the centre's one draft payment, a cash one whose OTP (the collector's) it shows.
        waitFor { shown("draft") == 1 }
        val row = { list("draft")!!.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { row() != null }
        tap(row()!!.requireViewById<View>(R.id.showOtp))
        waitFor { row()?.findViewById<TextView>(R.id.otpDigitText)?.run { visibility == View.VISIBLE && text.toString() == "4821" } == true }
        assertTrue(backend.requests().any { it.startsWith("GET /payments/PAY-9003/otp?fiscal_year=2024-25 -> 200") })
        tabs.requireView().requireViewById<TabLayout>(R.id.paymentHistoryTabs).getTabAt(1)!!.select()
        // The verified tab: its two posted payments (the other centre's are not listed).
        waitFor { shown("posted") == 2 }
        assertTrue(backend.requests().any { it.startsWith("GET /payments?") && it.contains("status=posted") && it.contains("partner_id=BC-501") })
    }

    @Test
    fun recordPaymentAsksTheUpiAppForTheAmountAndItsUnpaidAnswerFails() {
        val main = home()
        tapShownDrawer(main, R.id.recordPayment)
        val form = (front(main) as UpiPaymentFragment).requireView()
        tap(form.requireViewById<android.widget.RadioButton>(R.id.payUPI))
        tap(form.requireViewById<View>(R.id.proceed))
        assertEquals("Enter vpa and name", ShadowToast.getTextOfLatestToast())

        form.requireViewById<EditText>(R.id.amount).setText("2500")
        tap(form.requireViewById<View>(R.id.proceed))
        // No UPI app is installed, so the payment intent is not started.
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // A UPI app on the device: it is asked for the amount, and its answer without a success is the failure.
        val upiApp = ComponentName("in.example.upi", "in.example.upi.Pay")
        val packages = shadowOf(main.packageManager)
        packages.addActivityIfNotPresent(upiApp)
        packages.addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        tap(form.requireViewById<View>(R.id.proceed))
        val pay = shadowOf(main).nextStartedActivityForResult
        assertEquals("upi://pay?pa=samplepayee@paytm&pn=Sample Payee&tn=transactionNote&am=2500&cu=INR", pay.intent.data.toString())
        shadowOf(main).receiveResult(pay.intent, android.app.Activity.RESULT_OK, Intent().putExtra("response", "txnId=UPI77&Status=FAILURE"))
        idle()
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tutorialsListFromTheStandInAndAVideoOpens() {
        val main = home()
        tapShownDrawer(main, R.id.tutorials)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TutorialsActivity::class.java.name, intent.component!!.className)
        val tutorials = open(intent)
        val list = tutorials.requireViewById<RecyclerView>(R.id.contentList)
        waitFor { list.adapter?.itemCount == 2 }
        assertTrue(backend.requests().any { it.startsWith("GET /dynamic-views/contents?screen_name=tutorials&timestamp=true -> 200") })
        // The first section's first video opens in the full-screen player.
        idle()
        val section = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val videos = generateSequence(listOf<View>(section)) { level -> level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        tap(videos.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.image))
        val video = shadowOf(tutorials).nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, video.component!!.className)
        assertEquals("sellVideo01", video.getStringExtra("video_id"))
        // The player (YouTube's, which loads once the network is seen); the cross leaves it.
        val player = open(video)
        assertTrue(player.requireViewById<View>(R.id.toi_youtube_player_view).isShown)
        tap(player.requireViewById<View>(R.id.image_close))
        assertTrue(player.isFinishing)
    }

    @Test
    fun aboutAndChangeLanguage() {
        val main = home()
        tapShownDrawer(main, R.id.aboutBrilelor)
        assertTrue(front(main) is AboutFragment)
        main.supportFragmentManager.popBackStackImmediate()

        tapShownDrawer(main, R.id.changeLanguage)
        val languages = front(main) as LanguageSelectionFragment
        val list = languages.requireView().requireViewById<RecyclerView>(R.id.languageRecyclerView)
        // Marathi, the third of the languages offered (laid out at the next frame).
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        tap(languages.requireView().requireViewById<View>(R.id.continueButton))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("mr", AppPreference.getString("language"))
        val again = open(next)
        assertEquals("mr", again.resources.configuration.locales[0].language)
    }

    /** One back from a screen opened over the home (the bell's notifications) goes back one step: the home is on top again and the app stays open. */
    @Test
    fun backFromTheNotificationsGoesBackOneStepAndTheAppStaysOpen() {
        val main = home()
        tap(main.requireViewById<View>(R.id.notification_menu))
        waitFor { front(main) is NotificationFragment }
        // The back key: the app keeps the legacy back (no predictive back in its manifest), so it reaches onBackPressed.
        main.onBackPressed()
        idle()
        assertFalse("one back from the notifications closed the app", main.isFinishing)
        assertTrue(front(main) is HomeNavigationFragment)
    }

    @Test
    fun otherAreasScreensOpenFromTheDrawer() {
        val main = home()
        val expected = listOf(
            R.id.insurance_dashboard to InsuranceDashboardActivity::class.java.name,
            R.id.credit_program_summary to CreditProgramSummaryActivity::class.java.name,
            R.id.onboardFarmerForCredit to CreditOnBoardingActivity::class.java.name,
            R.id.schemes to AllSchemesActivity::class.java.name,
            R.id.orderHistory to ReactRootActivity::class.java.name,
        )
        for ((item, screen) in expected) {
            tapShownDrawer(main, item)
            assertEquals(screen, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logoutClearsTheSessionAndTheNextStartGoesToLogin() {
        val main = home()
        tapShownDrawer(main, R.id.logout)
        tap((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("", AppPreference.getString("auth_token"))
        assertEquals(LoginActivity::class.java, start().javaClass)
    }
}
