package com.pellavio.app.brilelor2.shell

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.InAppMessageHandlerActivity
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.react.RNHostManager
import com.pellavio.app.brilelor2.react.ReactRootActivity
import com.pellavio.app.brilelor2.react.model.ReactRouteInfo
import com.pellavio.app.brilelor2.react.modules.appConfig.AppConfigModule
import com.pellavio.app.brilelor2.react.modules.prefs.SharedPrefsModule
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * React Native's native modules, as RNHostManager's packages give them to React and called as React
 * would; and the in-app message link that starts the other-apps tracking work.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReactModulesAndLinksJobsTest {

    @Before
    fun setUp() {
        freshBackend()
    }

    /** Runs a module's promise-taking method and gives back what it resolved. */
    private fun resolved(call: (PromiseImpl) -> Unit): Any? {
        var value: Any? = "unresolved"
        call(PromiseImpl({ args -> value = args.firstOrNull() }, { args -> value = "rejected ${args.toList()}" }))
        return value
    }

    /** The events Mixpanel's SDK has queued in its database for sending, oldest first. */
    private fun mixpanelEvents(context: Context): List<JSONObject> {
        val file = context.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events ORDER BY _id", null).use { rows ->
                generateSequence { if (rows.moveToNext()) JSONObject(rows.getString(0)) else null }.toList()
            }
        }
    }

    @Test
    fun nativeModulesReachTheAppsClasses() {
        val main = home()
        val context = ReactApplicationContext(main.application)
        context.onHostResume(main)
        val modules: Map<String, NativeModule> = RNHostManager.reactNativeHost.reactInstanceManager.packages
            .filterNot { it is com.facebook.react.BaseReactPackage }.flatMap { it.createNativeModules(context) }.associateBy { it.name }
        assertTrue(modules.keys.containsAll(listOf("SharedPrefsModule", "AppConfigModule", "RemoteConfigModule", "MixpanelModule", "DbModule")))

        // Remote config's values.
        remoteConfig("razorpay_key" to "rzp_test_shop")
        assertEquals("rzp_test_shop", resolved { (modules["RemoteConfigModule"] as NativeModule).javaClass.getMethod("getFromRemoteConfig", String::class.java, com.facebook.react.bridge.Promise::class.java).invoke(modules["RemoteConfigModule"], "razorpay_key", it) })

        // Analytics: React's event, its JSON properties parsed, is queued by Mixpanel with them.
        modules["MixpanelModule"]!!.javaClass.getMethod("logEvent", String::class.java, String::class.java)
            .invoke(modules["MixpanelModule"], "Cart Viewed", "{\"items\":2,\"source\":\"home\"}")
        var event: JSONObject? = null
        waitFor { event = mixpanelEvents(main).lastOrNull { it.getString("event") == "Cart Viewed" }; event != null }
        val properties = event!!.getJSONObject("properties")
        assertEquals(2, properties.getInt("items"))
        assertEquals("home", properties.getString("source"))

        // The navigators: a full-screen React route, and home.
        val appConfig = modules["AppConfigModule"] as AppConfigModule
        appConfig.openFullScreenRoute("MyCart")
        val route = shadowOf(main).nextStartedActivity
        assertEquals(ReactRootActivity::class.java.name, route.component!!.className)
        assertEquals("MyCart", route.getStringExtra("routeInfoStr"))
        appConfig.goToHome()
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Logout from React clears the session but keeps the server the app was pointed at.
        val baseUrl = AppPreference.getString(AppPreference.BaseUrl)
        assertTrue(baseUrl.startsWith("http") && AppPreference.getString("auth_token").isNotEmpty())
        (modules["SharedPrefsModule"] as SharedPrefsModule).clearData()
        assertEquals("", AppPreference.getString("auth_token"))
        assertEquals(baseUrl, AppPreference.getString(AppPreference.BaseUrl))
    }

    @Test
    fun trackOtherAppsLinkRunsItsWorkThroughTheAppsWorkerFactory() {
        val app = RuntimeEnvironment.getApplication()
        // As on a device, the app runs in its default process (named after its package), where WorkManager runs work itself.
        app.applicationInfo.processName = app.packageName
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/inapp?button_id=other_app_track"))
        val handler = Robolectric.buildActivity(InAppMessageHandlerActivity::class.java, link).setup().get()
        assertTrue(handler.isFinishing)
        // The work runs through the app's own worker factory (the Hilt factory its configuration names).
        val config = (app as androidx.work.Configuration.Provider).workManagerConfiguration
        assertTrue(config.workerFactory is androidx.hilt.work.HiltWorkerFactory)

        // It waits for a charging device with a good battery, on a validated network.
        fun state() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OtherAppTrackWorkRequest").get().single().state
        waitFor { state() == WorkInfo.State.ENQUEUED }
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC).putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, shadowOf(NetworkCapabilities(connectivity.getNetworkCapabilities(network)))
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        waitFor { state() == WorkInfo.State.SUCCEEDED }
        assertTrue(System.currentTimeMillis() - AppPreference.getLongValue(AppPreference.OtherAppTrackedLastTime) < 60_000)
    }
}
