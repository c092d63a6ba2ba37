package com.pellavio.app.brilelor2.features.farmeronboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.CreditOnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Credit onboarding of a new farmer from the drawer's "onboard farmer for credit", step by step against the
 * stand-in: the farmer's phone verified by OTP (a wrong one refused), the address (from the farmer's KYC
 * record), the PAN card and both sides of the Aadhaar card picked from the gallery and read, and the
 * lender's eligibility check; each step's result on the screen and in the stand-in's application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditOnboardingJobTest {
    private lateinit var screen: Activity

    @Before
    fun openFromTheDrawer() {
        StartHarness.freshBackend()
        val main = StartHarness.open(StartHarness.signIn())
        val entry = main.requireViewById<View>(R.id.onboardFarmerForCredit)
        StartHarness.waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        StartHarness.idle()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CreditOnBoardingActivity::class.java.name, intent.component!!.className)
        val asked = backend.requests().size
        screen = StartHarness.open(intent)
        StartHarness.waitFor { backend.requests().drop(asked).count { "single-onboarding-details" in it || "pos/v1/farmer" in it } == 2 }
        StartHarness.idle()
    }

    @Test
    fun aNewFarmerIsVerifiedAndCheckedForCredit() {
        ComposeScreen.click("ADD FARMER")
        ComposeScreen.waitForText("Verify phone number")
        ComposeScreen.click("Start")

        // Step 1: the farmer's phone, by OTP; a wrong OTP is refused.
        ComposeScreen.type("Enter phone", FARMER)
        ComposeScreen.click("Send otp")
        ComposeScreen.waitForText("OTP sent to $FARMER")
        ComposeScreen.type(null, "0000", 1)
        ComposeScreen.waitForText("Otp incorrect")
        assertTrue(backend.store().where("credit_applications") { it.optString("phone") == FARMER }.isEmpty())
        ComposeScreen.type(null, backend.store().get("farmer_otps", "phone", FARMER).getString("otp"), 1)

        // Step 2: the address, filled from the farmer's KYC record.
        ComposeScreen.waitForText("Provide basic farmer details")
        ComposeScreen.waitForText("Village Taraori")
        val application = backend.store().get("credit_applications", "phone", FARMER)
        assertEquals(1, application.getInt("current_step"))
        ComposeScreen.click("Proceed")

        // Step 3: the PAN card, read from its photo, then uploaded.
        ComposeScreen.waitForText("Upload farmers pan card")
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA)
        ComposeScreen.clickBelow("Upload farmers pan card")
        pickFromGallery("pan.jpg")
        ComposeScreen.waitForText("Pan card number ABCPK1234L")
        assertEquals("Taraori", application.getJSONObject("demographic_details").getJSONObject("village").getString("name"))
        ComposeScreen.click("Proceed")

        // Step 4: the Aadhaar card's two sides, read, then the lender's eligibility check.
        ComposeScreen.waitForText("Upload farmers aadhaar card")
        assertEquals("ABCPK1234L", application.getString("pan_number"))
        ComposeScreen.clickBelow("Upload farmers aadhaar card", 1)
        pickFromGallery("aadhaar-back.jpg")
        ComposeScreen.clickBelow("Upload farmers aadhaar card", 0)
        pickFromGallery("aadhaar-front.jpg")
        ComposeScreen.waitForText("Aadhar card number 432187652109")
        ComposeScreen.click("Proceed")
        ComposeScreen.waitForText("Farmer is eligible")
        assertEquals("COMPLETED", application.getString("eligibility_status"))
        assertEquals(4, application.getInt("current_step"))
    }

    /** The scanner's gallery button, and the picker's answer: a photo of the document. */
    private fun pickFromGallery(name: String) {
        ComposeScreen.click("Click Photo")
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(screen.cacheDir, name)
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 180, 120)) }
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartHarness.idle()
    }

    private companion object {
        /** The farmer whose KYC record the seed holds. */
        const val FARMER = "9876501234"
    }
}
