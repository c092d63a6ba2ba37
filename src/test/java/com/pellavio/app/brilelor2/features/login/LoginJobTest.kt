package com.pellavio.app.brilelor2.features.login

import android.widget.EditText
import com.example.dehaatauthsdk.BrileLorAuth
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The sign-in job from the start, against the backend stand-in (which holds the sign-in stand-in): a new
 * install's launch opens LoginActivity; language, mobile number, the OTP request, the OTP from the stand-in's
 * outbox received as the SMS, BrileLorAuth's token request, then what the app does with the tokens.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Before
    fun newInstall() {
        StartHarness.freshBackend()
    }

    @Test
    fun newNumberSignsInAndGoesOnToOnboarding() {
        // The stand-in knows no shop for this number, so a new user goes on to onboarding.
        val next = StartHarness.signIn(NUMBER)
        assertEquals(DigitalOnBoardingActivity::class.java.name, next.component!!.className)
        assertEquals(NUMBER, next.getStringExtra("phone_number"))
        assertTrue(AppPreference.getBoolean(AppPreference.IsLogin))
        assertNotNull(BrileLorAuth.getExpiryDate(AppPreference.getString(AppPreference.AuthToken)))
        assertTrue(AppPreference.getString(AppPreference.RefreshToken).isNotEmpty())
    }

    @Test
    fun wrongOtpIsRefused() {
        val login = StartHarness.requestOtp(NUMBER)
        StartHarness.receiveOtp(login, ((backend.signIn().otpSentTo(NUMBER).toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("401") == true }
        assertEquals("", login.requireViewById<EditText>(R.id.otp6).text.toString())
        assertFalse(AppPreference.getBoolean(AppPreference.IsLogin))
        assertEquals("", AppPreference.getString(AppPreference.AuthToken))
    }

    private companion object {
        const val NUMBER = "9876543210"
    }
}
