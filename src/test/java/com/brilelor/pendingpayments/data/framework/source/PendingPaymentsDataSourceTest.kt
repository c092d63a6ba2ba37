/*
 * Runs PendingPaymentsDataSource over real HTTP: a JDK HttpServer on a free loopback port takes
 * the Retrofit ApiService's calls, logs each as method, URI and body, and answers with whatever
 * status and reply the test set beforehand. Use cases are built on the repository, so a test
 * exercises use case, data source, Retrofit and Moshi together.
 */
package com.brilelor.pendingpayments.data.framework.source

import api.ApiService
import com.brilelor.pendingpayments.domain.usecase.CancelOrderIntentUseCase
import com.brilelor.pendingpayments.domain.usecase.CompleteAllocationUseCase
import com.brilelor.pendingpayments.domain.usecase.GetCustomerOrderIntentsUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.response.AllocationRequest
import payments.response.CustomerOrderIntents
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.brilelor.pendingpayments.data.framework.mapper.PendingPaymentsMapper
import java.net.InetSocketAddress

/** Pending payments: customers' open intents, allocating money received and cancelling an intent. */
@RunWith(RobolectricTestRunner::class)
class PendingPaymentsDataSourceTest {
    private val requests = mutableListOf<String>()
    /**
     * The handler reads these at request time, so a test sets both before its call.
     */
    private var status = 200
    private var reply = ""
    /**
     * Port 0 lets the system choose a free port, which the Retrofit base URL reads back below.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            // A length of -1 sends the headers with no body, which an empty reply needs.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Declared after server because its initializer reads the bound port, and Kotlin runs property
     * initializers in order.
     */
    private val repository = PendingPaymentsDataSource(
        object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ApiService::class.java),
        PendingPaymentsMapper()
    )

    @Test
    fun cancellingAnIntentReportsTheServerRefusal() = runBlocking {
        status = 409
        reply = """{"error":{"message":"already paid"}}"""

        val result = CancelOrderIntentUseCase(repository).execute("o-9")

        // A 409 is expected as HttpError carrying the code and the reply text unchanged, not
        // parsed.
        assertEquals(409, (result as ApiResult.Failure.HttpError).code)
        assertEquals("""{"error":{"message":"already paid"}}""", result.errorBody)
        // Exactly one call reached the server and its logged line holds the intent id; that line
        // is the failure message if it does not.
        assertTrue(requests.single(), requests.single().contains("o-9"))
    }

}
