/*
 * Tests OTPViewModel over the real SingleFarmerOnBoardingRepository and its Retrofit services, all
 * aimed at a local JDK HttpServer. The server records each request body by path. It answers 200
 * only for generate-otp and 400 for every other path. The repository runs on Dispatchers.IO, so
 * each test polls the view state while idling the main looper until the answer lands. JUnit makes
 * a new instance per test, so each test gets its own server, started at construction and stopped
 * after it.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.tracking.AnalyticsTracker
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.SingleFarmerOnBoardingRepository
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpIvrUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ValidateOtpUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import farmer.onboarding.api.FarmerOnboardingApiFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/** Verifying the farmer's phone by OTP: sending the OTP, the resend countdown and a rejected OTP. */
@RunWith(RobolectricTestRunner::class)
class OTPViewModelTest {
    /**
     * Keyed by request path, so a second request to the same path overwrites the first; it is
     * written on the server's thread and read by the tests.
     */
    private val bodies = mutableMapOf<String, String>()
    /**
     * Port 0 lets the system pick a free port, which the Retrofit base URLs read back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            bodies[path] = exchange.requestBody.readBytes().decodeToString()
            // Every path but generate-otp, validate-otp included, gets a 400, so any OTP sent for
            // validation is rejected.
            val (code, reply) = when (path) {
                "/farmer_financing/v1/generate-otp" -> 200 to """{"message":"OTP sent"}"""
                else -> 400 to """{"message":"wrong otp"}"""
            }
            // Both replies are ASCII, so their character length equals the byte count written
            // below.
            exchange.sendResponseHeaders(code, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * A stub on which every call returns null; it fills the AnalyticsTracker and RemoteDataGateway
     * that AnalyticsInteractor needs.
     */
    private inline fun <reified T> ignoring(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val viewModel = SingleFarmerOnBoardingRepository(
        FarmerOnboardingApiFactory.createLocusService(
            Retrofit.Builder()
                .baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        ),
        FarmerOnboardingApiFactory.createKhetiService(
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").build()
        ),
        object : DispatcherProvider {
            // Repository calls leave the main thread, which is why the tests wait with polling
            // instead of asserting at once.
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
    ).let { repository ->
        OTPViewModel(
            GenerateOtpUseCase(repository),
            GenerateOtpIvrUseCase(repository),
            ValidateOtpUseCase(repository),
            SingleOnBoardingAnalytics(AnalyticsInteractor(ignoring<AnalyticsTracker>(), PropertyKeyNames(), ignoring<RemoteDataGateway>())),
            SavedStateHandle(),
        )
    }

    /**
     * Polls up to 5 s, idling the main looper every 10 ms so that state updates posted there run.
     * The closing assert re-checks once, failing with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun anOtpIsSentToTheTypedNumberAndResendOpensWhenTheCountdownEnds() {
        viewModel.updatePhoneNumber("98765432101")
        // An eleven-digit input is refused, and phoneNumber stays "".
        assertEquals("", viewModel.viewState.value.phoneNumber)
        viewModel.updatePhoneNumber("9876543210")
        viewModel.generateOtp()
        // startTimer turning true marks the generate-otp answer as handled.
        waitFor { viewModel.viewState.value.startTimer }

        assertEquals("""{"farmer_phone_number":"9876543210"}""", bodies["/farmer_financing/v1/generate-otp"])
        assertFalse(viewModel.viewState.value.isResendEnabled)
        // stopTimer opens resend without waiting for the countdown to run out.
        viewModel.stopTimer()
        assertTrue(viewModel.viewState.value.isResendEnabled)
    }

    @Test
    fun aRejectedOtpIsMarkedInvalidAndAnEditClearsTheMark() {
        viewModel.updatePhoneNumber("9876543210")
        // Typing four digits alone sends the OTP for validation, and the server's 400 sets
        // isInvalidOtp.
        viewModel.onOtpChanged("1234")
        waitFor { viewModel.viewState.value.isInvalidOtp }

        assertTrue(bodies["/farmer_financing/v1/validate-otp"]!!.contains(""""otp":"1234""""))
        assertFalse(viewModel.viewState.value.proceedToNextStep)
        // The mark clears as soon as the OTP is edited, with no server answer awaited.
        viewModel.onOtpChanged("12")
        assertFalse(viewModel.viewState.value.isInvalidOtp)
    }
}
