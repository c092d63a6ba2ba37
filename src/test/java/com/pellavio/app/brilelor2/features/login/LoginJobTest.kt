package com.pellavio.app.brilelor2.features.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.example.dehaatauthsdk.BrileLorAuth
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnBoardingActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.features.login.views.OTPFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import signinserver.SignInServer
import sun.misc.Unsafe
import java.util.concurrent.Executor

/**
 * The sign-in job on LoginActivity, with the app pointed at the sign-in stand-in through its own
 * KeycloakDomain and BaseUrl preferences: language, mobile number, the OTP request, the OTP from the
 * stand-in's outbox received as the SMS, BrileLorAuth's token request, then what the app does with the tokens.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private val server = SignInServer()
    private lateinit var login: LoginActivity

    @Before
    fun openLoginAtTheStandIn() {
        retrofitCallbacksOn(ContextCompat.getMainExecutor(ApplicationProvider.getApplicationContext()))
        // AppPreference keeps its preferences from the previous test in this JVM; a new install has none.
        AppPreference.clearPreservingUrls()
        val url = server.start()
        AppPreference.putValue(AppPreference.KeycloakDomain, url)
        AppPreference.putValue(AppPreference.BaseUrl, "$url/")
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.requireViewById<View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        server.stop()
        retrofitCallbacksOn(null)
    }

    @Test
    fun numberAndTheOtpSentToItSignIn() {
        receiveOtp(requestOtp())
        // The stand-in's core API knows no shop for the number, so a new user goes on to onboarding.
        var next: Intent? = null
        waitFor {
            next = generateSequence { shadowOf(login).nextStartedActivity }
                .firstOrNull { it.component?.className == DigitalOnBoardingActivity::class.java.name }
            next != null
        }
        assertEquals(NUMBER, next!!.getStringExtra("phone_number"))
        assertTrue(AppPreference.getBoolean(AppPreference.IsLogin))
        assertNotNull(BrileLorAuth.getExpiryDate(AppPreference.getString(AppPreference.AuthToken)))
        assertTrue(AppPreference.getString(AppPreference.RefreshToken).isNotEmpty())
    }

    @Test
    fun wrongOtpIsRefused() {
        receiveOtp(((requestOtp().toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("401") == true }
        assertEquals("", login.requireViewById<EditText>(R.id.otp6).text.toString())
        assertFalse(AppPreference.getBoolean(AppPreference.IsLogin))
        assertEquals("", AppPreference.getString(AppPreference.AuthToken))
    }

    /** Enters the number and taps next; returns the OTP the stand-in sent once the OTP screen opens. */
    private fun requestOtp(): String {
        login.requireViewById<EditText>(R.id.number).setText(NUMBER)
        login.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { login.supportFragmentManager.findFragmentById(R.id.frag_container) is OTPFragment }
        return server.otpSentTo(NUMBER)
    }

    /** The OTP reaches the screen as the SMS Retriever hands over the SMS (the stand-in's outbox stands for it). */
    private fun receiveOtp(otp: String) {
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(login.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is $otp"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * On a device Retrofit picks its Android platform, which hands callbacks to the main thread (the
     * repositories' Callbacks set LiveData values there); the JVM under Robolectric gets none.
     */
    private fun retrofitCallbacksOn(executor: Executor?) {
        val field = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), executor)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val NUMBER = "9876543210"
    }
}
