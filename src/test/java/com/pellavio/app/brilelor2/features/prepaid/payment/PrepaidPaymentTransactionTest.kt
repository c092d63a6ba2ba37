/*
 * Runs the prepaid payment stack against a JDK HttpServer on the loopback address. The use cases
 * call the repository, which calls PrepaidDataSource, which calls the Retrofit
 * PrepaidPaymentApiService with a Moshi converter. The server records each request and answers
 * with whatever status and reply the test last set, so a test must set both before the call meant
 * to see them. The tests cover a create followed by a success report and a fail report, a 204 with
 * no body, and a 500.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.PrepaidPaymentApiService
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.mapper.PrepaidPaymentFrameworkMapper
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.source.PrepaidDataSource
import com.pellavio.app.brilelor2.features.prepaid.payment.data.repositiories.PrepaidPaymentRepository
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.CreatePrepaidPaymentTransactionUseCase
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.UpdateGatewayTransactionResultUseCase
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J11: a prepaid sale order is paid through the gateway. The transaction is created, then the
 * gateway's outcome is reported, through the use cases, repository, data source and Retrofit
 * service against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class PrepaidPaymentTransactionTest {

    private lateinit var server: HttpServer
    /**
     * Each entry is (method, path, body) in arrival order. Tests read the last entry after a call
     * returns.
     */
    private val requests = mutableListOf<Triple<String, String, String>>()
    /**
     * status and reply are read on the server's handler thread. Once set, they stay in force for
     * every later request until changed.
     */
    private var status = 200
    private var reply = ""

    private lateinit var create: CreatePrepaidPaymentTransactionUseCase
    private lateinit var update: UpdateGatewayTransactionResultUseCase

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // base URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += Triple(exchange.requestMethod, exchange.requestURI.path, body)
            val bytes = reply.toByteArray()
            // For 204, a length of -1 tells HttpServer to send no body. Otherwise the reply bytes
            // are sent with their exact length; a length of 0 would make HttpServer use chunked
            // encoding.
            exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
            // Closing the response stream ends the exchange. Nothing may be written for 204.
            exchange.responseBody.use { if (status != 204) it.write(bytes) }
        }
        server.start()
        // Retrofit needs the base URL to end with "/", so the service paths resolve under the
        // server root.
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(PrepaidPaymentApiService::class.java)
        val dispatcher = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        // The chain is wired by hand, from the data source up to the use cases, with no injection.
        val repository = PrepaidPaymentRepository(
            PrepaidDataSource(dispatcher, service, PrepaidPaymentFrameworkMapper())
        )
        create = CreatePrepaidPaymentTransactionUseCase(repository)
        update = UpdateGatewayTransactionResultUseCase(repository)
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun createsTheTransactionAndReportsTheGatewayOutcome() = runBlocking {
        // The reply is set before the call, since the server reads it when the request arrives.
        reply = """{"data":{"txn_id":42,"acquirer_order_id":"order_rzp_1"}}"""
        // The entity's two strings leave in the body's data object as amount and order_request_id.
        val created = create(CreatePrepaidPaymentTransactionEntity("15000", "SO-7"))
        assertEquals(
            ApiResult.Success(CreatedPrepaidPaymentTransactionEntity(42, "order_rzp_1")),
            created
        )
        val (method, path, body) = requests.last()
        assertEquals("POST" to "/sale-management/sale-orders/payment-transactions", method to path)
        val sent = JSONObject(body).getJSONObject("data")
        assertEquals("15000", sent.getString("amount"))
        assertEquals("SO-7", sent.getString("order_request_id"))

        reply = """{"data":{"order_request_id":"SO-7","order_request_status":"processed"}}"""
        // The success report puts txn id 42 from the create into the PATCH path. The gateway ids
        // travel in the body with success set to true.
        val success = update(
            UpdatePaymentGatewayResultRequestEntity.Success(42, "razorpay", "order_rzp_1", "pay_1", "sig")
        )
        assertEquals(
            UpdatedPrepaidPaymentTransactionEntity("SO-7", "processed"),
            (success as ApiResult.Success).data
        )
        assertEquals("PATCH" to "/sale-management/sale-orders/payment-transactions/42",
            requests.last().first to requests.last().second)
        val successBody = JSONObject(requests.last().third).getJSONObject("data")
        assertTrue(successBody.getBoolean("success"))
        assertEquals("pay_1", successBody.getString("acquirer_payment_id"))

        reply = """{"data":{"order_request_id":"SO-7","order_request_status":"failed"}}"""
        // The Fail entity carries only the txn id, so its body has success false and txn_id 42.
        // Its result is not checked here.
        update(UpdatePaymentGatewayResultRequestEntity.Fail(42))
        val failBody = JSONObject(requests.last().third).getJSONObject("data")
        assertEquals(false, failBody.getBoolean("success"))
        assertEquals(42L, failBody.getLong("txn_id"))
    }

    @Test
    fun noBodyGivesTheNoTransactionSentinels() = runBlocking {
        // With 204 no body comes back, and the results become the sentinels below: txn id -1 with
        // an empty order id for create, and "-1" with an empty status for update.
        status = 204
        assertEquals(
            ApiResult.Success(CreatedPrepaidPaymentTransactionEntity(-1, "")),
            create(CreatePrepaidPaymentTransactionEntity("100", "SO-9"))
        )
        assertEquals(
            UpdatedPrepaidPaymentTransactionEntity("-1", ""),
            (update(UpdatePaymentGatewayResultRequestEntity.Fail(9)) as ApiResult.Success).data
        )
    }

    @Test
    fun serverErrorComesBackAsHttpError() = runBlocking {
        // The reply body is set, but only the status code is checked: a 500 comes back as
        // HttpError carrying 500.
        status = 500
        reply = """{"message":"down"}"""
        val result = create(CreatePrepaidPaymentTransactionEntity("100", "SO-8"))
        assertEquals(500, (result as ApiResult.Failure.HttpError).code)
    }
}
