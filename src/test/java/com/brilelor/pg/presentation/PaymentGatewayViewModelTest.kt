/*
 * Drives PaymentGatewayViewModel through its real use cases, data source, Retrofit and Moshi
 * against a local JDK HttpServer. Each test sets the reply status and body before calling
 * createSession. The server records every request, and a listener collects analytics order ids.
 * The outcome helper runs the main looper until the session flow leaves Cancelled, then returns
 * the value the flow settled on.
 */
package com.brilelor.pg.presentation

import android.os.Looper
import app.payment.PaymentOutcome
import app.payment.PaymentRequest
import com.brilelor.pg.analytics.IPGAnalytics
import com.brilelor.pg.data.framework.source.PaymentGatewayDataSource
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pgapi.ApplicationApi
import pgapi.FarmerApi
import pgmapper.PaymentGatewayMapper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.CreatePGSessionUseCase
import usecase.LocusPGSessionUseCase
import java.math.BigDecimal
import java.net.InetSocketAddress

/** Job: pay online through the web-checkout gateway; the session a host screen asks for. */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayViewModelTest {
    /**
     * Each entry is the request path and its body joined by a space, which lets a test check what
     * was posted.
     */
    private val requests = mutableListOf<String>()
    /**
     * The handler reads status and reply when a request arrives, so a test has to set them before
     * createSession.
     */
    private var status = 200
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, and the Retrofit base URL reads that port back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Holds the orderId argument of each logPaymentEvent call, in the order the calls happen.
     */
    private val events = mutableListOf<String?>()

    private fun viewModel(): PaymentGatewayViewModel {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        // The IO dispatcher runs the request off the main thread, which is why outcome has to
        // sleep and poll.
        val repository = PaymentGatewayDataSource(
            object : DispatcherProvider {
                override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
            },
            retrofit.create(ApplicationApi::class.java),
            retrofit.create(FarmerApi::class.java),
            PaymentGatewayMapper()
        )
        val analytics = object : IPGAnalytics {
            override fun onPaymentCancelWarningPopupViewed() {}
            override fun onPaymentWarningPopupOptionSelected(optionClicked: String?) {}
            override fun logPaymentEvent(a: String?, b: String?, orderId: String?, d: String?) {
                events += orderId
            }
        }
        return PaymentGatewayViewModel(CreatePGSessionUseCase(repository), LocusPGSessionUseCase(repository), analytics)
    }

    /**
     * Runs the main looper until the session request has ended: the flow starts as Offline and holds Cancelled
     * (the host's loader) while the request runs.
     */
    private fun outcome(viewModel: PaymentGatewayViewModel): PaymentOutcome {
        // The cast gives synchronous access to the current value.
        val flow = viewModel.createPGSessionFlow as StateFlow<PaymentOutcome>
        assertTrue(flow.value is PaymentOutcome.Cancelled)
        // The ten-second deadline bounds the loop; if the request never ends, Cancelled is
        // returned and the caller's cast or comparison fails.
        val end = System.currentTimeMillis() + 10_000
        while (flow.value is PaymentOutcome.Cancelled && System.currentTimeMillis() < end) {
            // Idling runs main-thread work that the view model posts after the request.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return flow.value
    }

    @Test
    fun failedSessionComesWithItsErrorAndNoUrls() {
        // A 500 response whose error message is "down".
        status = 500
        reply = """{"error":{"message":"down"}}"""
        val viewModel = viewModel()
        // Before any call is made, the flow holds Offline.
        assertEquals(PaymentOutcome.Offline, (viewModel.createPGSessionFlow as StateFlow<PaymentOutcome>).value)

        viewModel.createSession(PaymentRequest.OutStanding(BigDecimal("10.50")))

        val failed = outcome(viewModel) as PaymentOutcome.OnlineOutcome.OnlineRedirect
        // A failed session is still an OnlineRedirect, but with an empty url and the error text.
        assertEquals("", failed.url)
        assertTrue(failed.error.toString(), failed.error!!.contains("down"))
        // Exactly one event is logged for the failure, and its orderId is null.
        assertEquals(listOf<String?>(null), events)
    }

    @Test
    fun repaymentGoesToTheLocusPaymentEndpoint() {
        // pg_type PAYMENT_SERVICE is the gateway type that produces a redirect.
        reply = """{"data":{"pg_type":"PAYMENT_SERVICE","url":"u","success_url":"s","failure_url":"f","pending_url":"p"}}"""
        val viewModel = viewModel()

        // The payer id is passed as the string "42", and the body sends it as the number 42
        // alongside the amount.
        viewModel.createSession(PaymentRequest.Repayment("42", 99.0))

        assertTrue(outcome(viewModel) is PaymentOutcome.OnlineOutcome.OnlineRedirect)
        // Calling single() also asserts that exactly one request was sent.
        val sent = requests.single()
        assertTrue(sent, sent.contains("\"payer_info\":[{\"payer\":42,\"amount\":99.0}]"))
    }

    @Test
    fun sessionOfAnotherGatewayEndsAsAFailureNotAsPending() {
        // Any pg_type other than PAYMENT_SERVICE gives Offline instead of a redirect.
        reply = """{"data":{"pg_type":"OTHER","url":"u","success_url":"s","failure_url":"f","pending_url":"p"}}"""
        val viewModel = viewModel()

        viewModel.createSession(PaymentRequest.OutStanding(BigDecimal("10.50")))

        assertEquals(PaymentOutcome.Offline, outcome(viewModel))
    }
}
