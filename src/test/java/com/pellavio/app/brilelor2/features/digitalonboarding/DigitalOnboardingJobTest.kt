package com.pellavio.app.brilelor2.features.digitalonboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DigitalOnboardingJobTest {
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        freshBackend(); org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Test
    fun dashboard() {
        val next = signIn("9876500001")
        assertEquals(DigitalOnBoardingActivity::class.java.name, next.component!!.className)
        screen = open(next)
        ComposeScreen.waitForText("PAN card")
        ComposeScreen.click("PAN card")
        ComposeScreen.waitForText("PAN number")
        ComposeScreen.type("PAN number", "ABCPK1234L")
        ComposeScreen.type("Name on PAN", "Suresh Kumar")
        ComposeScreen.click("PAN card front")
        pickImage("pan.jpg")
        StartHarness.snapshot(screen, "onboarding-pan")
        ComposeScreen.click("Save")
        try { ComposeScreen.waitForText("Successfully submitted", 10) } catch (e: Throwable) { println(e) }
        StartHarness.snapshot(screen, "onboarding-after")
        println("TEXTS:\n" + ComposeScreen.texts().joinToString("\n"))
        println("REQUESTS:\n" + backend.requests().joinToString("\n"))
        println(backend.store().all("onboarding_tickets"))
    }

    /** The scanner's gallery button, then the picked photo returned by the system's content picker. */
    private fun pickImage(name: String) {
        ComposeScreen.waitForText("Click Photo")
        ComposeScreen.click("Click Photo")
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartHarness.idle()
    }
}
