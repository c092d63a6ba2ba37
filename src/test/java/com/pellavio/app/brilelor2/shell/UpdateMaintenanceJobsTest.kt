package com.pellavio.app.brilelor2.shell

import android.view.View
import android.widget.TextView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.pellavio.app.brilelor2.R
import com.google.android.play.core.install.model.AppUpdateType
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.start
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceActivity
import com.pellavio.app.brilelor2.inappupdate.AppBlockActivity
import com.pellavio.app.brilelor2.inappupdate.InAppUpdateManager
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app version from the stand-in against the app's own (998): a newer one is offered through the
 * Play in-app update (Play Core's own fake of the store), a forced one blocks the app; remote config's
 * maintenance window shows the maintenance screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateMaintenanceJobsTest {

    private val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        freshBackend()
        // The Play store is a device host: the app's update manager talks to Play Core's fake of it.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val manager = component.javaClass.getDeclaredMethod("inAppUpdateManager").apply { isAccessible = true }.invoke(component)
        InAppUpdateManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(manager, play)
    }

    private fun version(current: Int, minimum: Int, usable: Boolean) {
        backend.store().one("app_version").put("current_version_code", current)
            .put("minimum_supported_version_code", minimum).put("app_usable", usable)
    }

    @Test
    fun aNewerVersionIsDownloadedAndItsInstallOffered() {
        val next = signIn()
        version(current = 1005, minimum = 900, usable = true)
        play.setUpdateAvailable(1005, AppUpdateType.FLEXIBLE)
        open(next) as MainActivity
        waitFor { play.isConfirmationDialogVisible }
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        idle()
        // Downloaded: the app's update dialog offers to install it, and its Install has Play install the update.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog()
        assertFalse(play.isInstallSplashScreenVisible)
        tap(prompt.requireViewById<View>(R.id.install))
        idle()
        assertTrue(play.isInstallSplashScreenVisible)
        assertFalse(prompt.isShowing)
    }

    @Test
    fun aForcedVersionBlocksTheApp() {
        val next = signIn()
        version(current = 1005, minimum = 1000, usable = false)
        play.setUpdateNotAvailable()
        val main = open(next) as MainActivity
        waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == AppBlockActivity::class.java.name }
        assertTrue(main.isFinishing)
        assertTrue(backend.requests().any { it.startsWith("GET /app/version") })
        // The block screen: its title, and its button the only way on, to the store's page.
        val block = open(shadowOf(main).nextStartedActivity)
        assertEquals("App blocked", block.requireViewById<TextView>(R.id.tvTitle).text.toString())
        tap(block.requireViewById<View>(R.id.btnCheckUpdate))
        assertEquals("https://play.google.com/store/apps/details?id=" + block.packageName, shadowOf(block).nextStartedActivity.dataString)
        assertTrue(block.isFinishing)
    }

    @Test
    fun maintenanceWindowShowsTheMaintenanceScreen() {
        remoteConfig("app_maintenance" to """{"show":true,"fromVersionCode":990,"toVersionCode":1000}""")
        assertEquals(ServerMaintenanceActivity::class.java, start().javaClass)
    }
}
