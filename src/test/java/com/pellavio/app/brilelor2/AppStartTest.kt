package com.pellavio.app.brilelor2

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.StartHarness.campaignTap
import com.pellavio.app.brilelor2.StartHarness.notificationTap
import com.pellavio.app.brilelor2.StartHarness.settle
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.snapshot
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.StartHarness.texts
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app's start as a user's launch runs it, against the backend stand-in (StartHarness): the Application
 * Brilelor2, then the launcher SplashActivity, which routes to the screen it opens next. Each start writes a
 * screenshot of that screen to target/start/ (the README's start command runs this class). A push's
 * notification tap starts the same way, with the deep link the home screen then opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class AppStartTest {
    @Before
    fun newInstall() {
        freshBackend()
    }

    @Test
    fun newInstallStartsAtLogin() {
        val screen = start()
        assertEquals(LoginActivity::class.java, screen.javaClass)
        snapshot(screen, "login")
    }

    @Test
    fun signedInStartsAtHome() {
        val next = signIn()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val home = open(next)
        settle()
        snapshot(home, "home")
        // The limit-enhancement offer of the seed's centre.
        assertTrue(texts(home).toString(), "Till amount ₹50,000" in texts(home))
        // The user that login keeps, with the centre it runs (receipts and promotions name the shop from it).
        assertEquals("Kumar Agro Centre", AppPreference.getUser().brilelor_info?.name)
    }

    @Test
    fun notificationTapOpensItsDeepLink() {
        signIn()
        val home = start(notificationTap("sfd", "Sell to farmers"))
        assertEquals(MainActivity::class.java, home.javaClass)
        // The home's tabs open the deep link's tab after their half-second pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tabs = (home as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeNavigationFragment>().single()
        val navHost = tabs.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.web_pos, navHost.navController.currentDestination!!.id)
    }

    /**
     * The start command's deep-link option: -Ddeeplink=CODE (the app's DeepLinkHandler and FarmerSalesNavigator
     * codes; "fl", the farmer list, when none is given) arrives as a campaign's push, and its tap starts the
     * app; the screen it reaches is written to target/start/deeplink-CODE.png.
     */
    @Test
    fun campaignTapOpensTheGivenDeepLink() {
        val code = System.getProperty("deeplink")?.ifEmpty { null } ?: "fl"
        signIn()
        val screen = campaignTap(code)
        snapshot(screen, "deeplink-$code")
        println("Deep link $code opened ${screen.javaClass.simpleName}: " + texts(screen).joinToString(" | "))
        if (code == "fl") {
            // The farmer list: the centre's farmers from the stand-in.
            val names = StartHarness.backend.store().all("farmers").map { it.getJSONObject("farmer").getString("full_name") }
            assertTrue(texts(screen).toString(), names.isNotEmpty() && texts(screen).containsAll(names))
        }
    }
}
