package com.pellavio.app.brilelor2

import androidx.work.impl.WorkManagerImpl
import com.facebook.soloader.SoLoader
import com.google.firebase.FirebaseApp
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Android starts each launch in a new process; Robolectric starts every test's Application in one. The
 * Application initializes WorkManager, which may happen once per process, and FirebaseApp keeps the
 * first Application it was made with, so the previous test's are dropped before the next Application
 * starts. Robolectric gives the app no native library folder, which SoLoader.init (Brilelor2.onCreate)
 * reads, so SoLoader runs in its own test mode, where loading a library does nothing. A thread's
 * uncaught exception is printed, as the JVM does: Crashlytics' handler passes it on to the handler it
 * found, and calls System.exit (ending the test JVM) when it found none.
 */
class ProcessPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        SoLoader.setInTestMode()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
