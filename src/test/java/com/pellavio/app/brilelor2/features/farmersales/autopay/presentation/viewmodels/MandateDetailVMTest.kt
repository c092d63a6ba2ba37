/*
 * Runs MandateDetailVM against a local HTTP server that answers every path with one JSON body,
 * then checks the card type and UPI id it derives from the mandates. The cardFor helper sets that
 * body and builds a fresh view model over the AutoPay data source, use cases and mapper. It
 * collects the view model's state on a main-dispatcher scope, calls getMandates, and pumps the
 * Robolectric main looper until a card type appears or five seconds pass. Each test instance gets
 * its own server and scope, and both are shut down after the test.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels

import android.os.Looper
import api.AutoPayApiService
import api.AutoPayLocusApiService
import app.mandates.mapping.MandateMapper
import app.ui.contract.AppPreferences
import com.brilelor.autopay.data.source.AutoPayDataSourceImpl
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import com.brilelor.autopay.domain.usecases.GetMandatesUseCase
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.states.MandateDetailUIState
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

/** The AutoPay card of the farmer detail and ledger screens: which card the farmer's mandates give. */
@RunWith(RobolectricTestRunner::class)
class MandateDetailVMTest {
    /**
     * The server thread reads this on every request, so cardFor must set it before getMandates
     * runs.
     */
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which the base URL below reads back. A backlog of 0
     * uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = reply.toByteArray()
            // Sends status 200 for every request, with the body's exact byte length as the content
            // length.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * Collection in cardFor runs on this main-looper dispatcher, which is why the polling loop
     * idles that looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stop() {
        // Cancels the collector launched in cardFor. A stop delay of 0 closes the server at once.
        scope.cancel()
        server.stop(0)
    }

    /**
     * Both AutoPay API services point at the local server, so every call they make gets the same
     * reply.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
    private val repository = AutoPayDataSourceImpl(
        object : DispatcherProvider {
            // Requests run on IO, off the main looper, so the polling loop sleeps as well as
            // idles.
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
        retrofit.create(AutoPayApiService::class.java),
        retrofit.create(AutoPayLocusApiService::class.java),
        AutoPayMapper()
    )

    /** Preferences with every flag off. */
    private val prefs = Proxy.newProxyInstance(
        AppPreferences::class.java.classLoader, arrayOf(AppPreferences::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            // Proxy methods with primitive return types need a non-null value, or unboxing the
            // result throws. Any other return type gets null.
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            else -> null
        }
    } as AppPreferences

    /**
     * Only the status and selected flag vary between tests. The UPI id sits under meta_data.
     */
    private fun mandate(status: String, selected: Boolean) = """{"created_at":"2026-12-16T01:02:03.000000Z",
        "id":11,"selected":$selected,"status":"$status","expiry_at":null,"meta_data":{"upi_id_for_mandate":"f@upi"}}"""

    /**
     * Wraps the mandates in the data envelope with a next auto-debit. An empty string gives an
     * empty array.
     */
    private fun cardFor(mandates: String): MandateDetailUIState {
        reply = """{"data":{"auto_pay_mandates":[$mandates],"next_auto_debit":{"due_date":"2026-12-20","next_due_date":null}}}"""
        val viewModel = MandateDetailVM(
            GetMandatesUseCase(repository), GetMandateDetailsUseCase(repository), MandateMapper(), prefs
        )
        var state: MandateDetailUIState? = null
        // Collection starts before getMandates so no emission is missed, and state keeps only the
        // latest value.
        scope.launch { viewModel.uiStateFlow.collect { state = it } }
        viewModel.getMandates("auth-1")
        val end = System.currentTimeMillis() + 5000
        // For example, a card type that arrives after 300 ms ends the loop after about 30 rounds
        // of idle and 10 ms sleep.
        while (state?.cardType.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails with "timed out" if no card type arrived within the 5000 ms deadline.
        assertTrue("timed out", !state?.cardType.isNullOrEmpty())
        return state!!
    }

    @Test
    fun aSelectedActiveMandateShowsTheActiveCardWithItsUpiId() {
        val state = cardFor(mandate("MANDATE_ACTIVE", true))
        // A selected MANDATE_ACTIVE mandate maps to "active", and its UPI id is read from
        // meta_data.
        assertEquals("active", state.cardType)
        assertEquals("f@upi", state.accountDetails?.upiId)
    }

    @Test
    fun noMandateOffersTheSetupCard() {
        // An empty mandates array gives "draft", the setup card.
        assertEquals("draft", cardFor("").cardType)
    }
}
