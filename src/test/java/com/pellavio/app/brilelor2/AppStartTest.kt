package com.pellavio.app.brilelor2

import android.app.NotificationManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.snapshot
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is android.widget.TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }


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
        StartHarness.waitFor { backend.requests().any { it.startsWith("GET /home/widgets") } }
        Thread.sleep(500); StartHarness.idle()
        snapshot(home, "home")
        println("REQUESTS:\n" + backend.requests().joinToString("\n"))
        println("TEXTS:\n" + texts(home.window.decorView).joinToString(" | "))
    }
}
