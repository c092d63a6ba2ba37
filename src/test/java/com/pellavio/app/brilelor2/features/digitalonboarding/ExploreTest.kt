package com.pellavio.app.brilelor2.features.digitalonboarding

import android.Manifest
import androidx.activity.ComponentActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTest {
    @Before
    fun setUp() {
        freshBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun explore() {
        val screen = open(signIn("9876500001")) as ComponentActivity
        ComposeScreen.waitForText("PAN card")
        for (title in listOf("Business details", "Licences", "Bank details", "Blank cheques", "Shop photo", "Aadhaar e-KYC", "Video KYC", "Security deposit", "Agreement with the company", "Loan agreement", "NACH mandate")) {
            var n = backend.requests().size
            try {
                ComposeScreen.click(title)
                val end = System.currentTimeMillis() + 4000
                while (System.currentTimeMillis() < end) { StartHarness.idle(); Thread.sleep(50) }
                println("=== $title TEXTS:\n" + ComposeScreen.texts().joinToString("\n"))
                println("=== $title REQUESTS:\n" + backend.requests().drop(n).joinToString("\n"))
                StartHarness.snapshot(screen, "explore-" + title.replace(" ", "_"))
                screen.onBackPressedDispatcher.onBackPressed()
                ComposeScreen.waitForText("PAN card", 5)
            } catch (e: Throwable) {
                println("=== $title FAILED $e")
                return
            }
        }
    }
}
