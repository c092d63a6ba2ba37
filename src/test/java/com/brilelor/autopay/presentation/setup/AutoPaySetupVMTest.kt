/*
 * Drives AutoPaySetupVM against a local HttpServer that answers every request with one pending
 * mandate. Preferences come from a defaults-only proxy, and the saved state supplies the auth and
 * UPI ids. Collectors on a main-thread scope record states and events, and idle pumps the looper
 * until the expected state appears. The test checks that the UPI id toggles the send button and
 * that submitting posts the mandate and emits Dismiss.
 */
package com.brilelor.autopay.presentation.setup

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.AutoPayApiService
import api.AutoPayLocusApiService
import app.autopay.ui.AutoPaySetupUIState
import app.ui.contract.AppPreferences
import com.brilelor.autopay.data.source.AutoPayDataSourceImpl
import com.brilelor.autopay.domain.usecases.CreateMandateUseCase
import com.brilelor.autopay.presentation.common.UiEvent
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.brilelor.autopay.data.mapper.AutoPayMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/** Setting up a UPI AutoPay mandate: the UPI ID is checked, then the request goes to the farmer's UPI app. */
@RunWith(RobolectricTestRunner::class)
class AutoPaySetupVMTest {
    private val requests = mutableListOf<String>()
    /**
     * Port 0 picks a free port; every request is logged and gets the same canned 200 reply.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestBody.readBytes().decodeToString()
            // The id 11 here is what mandateId must hold after submit.
            val bytes = """{"data":{"created_at":"2026-12-16T01:02:03.000000Z","id":11,"selected":false,
                "status":"SETUP_REQUEST_SENT","expiry_at":null,"meta_data":{"upi_id_for_mandate":"f@upi"}}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Main.immediate runs the collectors on the Robolectric main looper that idle pumps; stop
     * cancels them before the server goes down.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stop() {
        scope.cancel()
        server.stop(0)
    }

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
    private val repository = AutoPayDataSourceImpl(
        object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
        retrofit.create(AutoPayApiService::class.java),
        retrofit.create(AutoPayLocusApiService::class.java),
        AutoPayMapper()
    )

    /** Preferences of a user who has not set up AutoPay yet. */
    private val prefs = Proxy.newProxyInstance(
        AppPreferences::class.java.classLoader, arrayOf(AppPreferences::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            // Primitive return types need non-null values, or the proxy's result fails to unbox;
            // all other types, strings included, come back null.
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            else -> null
        }
    } as AppPreferences

    /**
     * Polls for up to 5 s, running queued main-looper work between 10 ms sleeps so results from
     * the IO dispatcher reach the collectors; fails with "timed out" otherwise.
     */
    private fun idle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aValidUpiIdEnablesTheRequestAndSendingItStartsTheWait() {
        // The saved upiId fills the field, so the first state already enables the button and shows
        // the expanded view.
        val viewModel = AutoPaySetupVM(
            prefs, CreateMandateUseCase(repository), SavedStateHandle(mapOf("authId" to "auth-1", "upiId" to "farmer@upi"))
        )
        var state: AutoPaySetupUIState? = null
        val events = mutableListOf<UiEvent>()
        scope.launch { viewModel.uiStateFlow.collect { state = it } }
        scope.launch { viewModel.uiEvents.collect { events += it } }
        idle { state?.upiId == "farmer@upi" }
        assertTrue(state!!.enableBtn)
        assertTrue(state!!.showExpandedView)

        // At least two characters before the @ and a handle of letters after it.
        viewModel.setUpiId("f@upi")
        idle { state?.upiId == "f@upi" }
        assertEquals(false, state!!.enableBtn)
        // Each idle waits for the new text to reach the state before reading enableBtn, so a stale
        // state cannot pass.
        viewModel.setUpiId("not a upi id")
        idle { state?.upiId == "not a upi id" }
        assertEquals(false, state!!.enableBtn)

        // Sets a valid id just before submitting; the body check shows that the current field
        // value is what gets sent.
        viewModel.setUpiId("farmer@upi")
        viewModel.submitMandate()
        idle { events.isNotEmpty() }

        assertEquals(UiEvent.Dismiss, events.single())
        // mandateId comes from the mandate in the reply.
        assertEquals(11, viewModel.mandateId)
        assertTrue(requests.single(), requests.single().startsWith("POST ") &&
            requests.single().endsWith("""{"source_identifier_id":"auth-1","upi_id":"farmer@upi"}"""))
    }
}
