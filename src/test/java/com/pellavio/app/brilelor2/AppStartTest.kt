package com.pellavio.app.brilelor2

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import com.pellavio.app.brilelor2.utilities.AppPreference
import java.io.File
import java.time.Duration
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess

/**
 * The app's start as a user's launch runs it: the Application Brilelor2, then the launcher
 * SplashActivity, which routes to the screen it opens next. Each start writes a screenshot of that
 * screen to target/start/ (the README's start command runs this class). A push's notification tap starts
 * the same way, with the deep link the home screen then opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun newInstallStartsAtLogin() {
        // AppPreference keeps the previous test's preferences in this JVM; a new install has none.
        AppPreference.clearPreservingUrls()
        val screen = start()
        assertEquals(LoginActivity::class.java, screen.javaClass)
        snapshot(screen, "login")
    }

    @Test
    fun signedInStartsAtHome() {
        signIn()
        val screen = start()
        assertEquals(MainActivity::class.java, screen.javaClass)
        snapshot(screen, "home")
    }

    @Test
    fun notificationTapOpensItsDeepLink() {
        signIn()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            service.getString(AppStringResources.notification_title) to "Sell to farmers",
            service.getString(AppStringResources.notification_is_marketing) to "true",
            service.getString(AppStringResources.deeplink) to "sfd")).build())
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val home = start(tap)
        assertEquals(MainActivity::class.java, home.javaClass)
        // The home's tabs open the deep link's tab after their half-second pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tabs = (home as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeNavigationFragment>().single()
        val navHost = tabs.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.web_pos, navHost.navController.currentDestination!!.id)
    }

    private fun signIn() {
        AppPreference.putValue(AppPreference.IsLogin, true)
        // A sign-in stores the service addresses; here they point at this machine.
        for (key in listOf(AppPreference.BaseUrl, AppPreference.LocusUrl, AppPreference.khetiBaseUrl,
            AppPreference.khetiGraphqlUrl)) AppPreference.putString(key, "http://localhost/")
    }

    private fun start(launch: Intent? = null): Activity {
        // Robolectric's default network lacks the internet capability the splash checks before routing.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = shadowOf(NetworkCapabilities(connectivity.getNetworkCapabilities(network)))
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        // The app's process is this JVM (the splash's root check reads its /proc/<pid>/maps), and the
        // default FirebaseApp exists before the first screen, as the manifest's FirebaseInitProvider
        // makes it on a device (Robolectric starts no content providers).
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun snapshot(screen: Activity, name: String) {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
