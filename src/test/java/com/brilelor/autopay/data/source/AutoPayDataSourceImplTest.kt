/*
 * Runs AutoPayDataSourceImpl against a local HttpServer through real Retrofit and Moshi, reaching
 * it via CreateMandateUseCase and GetMandatesUseCase. Each test sets the reply before calling, and
 * the server logs what was sent so the test can check it.
 */
package com.brilelor.autopay.data.source

import api.AutoPayApiService
import api.AutoPayLocusApiService
import com.brilelor.autopay.domain.usecases.CreateMandateUseCase
import com.brilelor.autopay.domain.usecases.GetMandatesUseCase
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.brilelor.autopay.data.mapper.AutoPayMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress

/** UPI AutoPay: set up a mandate and read the mandates of a user, on the seller or the Locus service. */
@RunWith(RobolectricTestRunner::class)
class AutoPayDataSourceImplTest {
    /**
     * One entry per request, made of method, URI and body joined by spaces; each test expects
     * exactly one.
     */
    private val requests = mutableListOf<String>()
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which is read back for the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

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

    /**
     * One mandate in the service's snake_case JSON, placed inside both replies.
     */
    private val mandate = """{"created_at":"2026-12-16T01:02:03.000000Z","id":11,"selected":false,
        "status":"SETUP_REQUEST_SENT","expiry_at":null,"meta_data":{"upi_id_for_mandate":"f@upi"}}"""

    @Test
    fun setupRequestReturnsThePendingMandate() = runBlocking {
        reply = """{"data":$mandate}"""

        // The flag is false here; the Locus test below passes true.
        val result = CreateMandateUseCase(repository).createMandate("auth-1", "f@upi", false)

        val entity = (result as ApiResult.Success).data
        assertEquals(11 to "SETUP_REQUEST_SENT", entity.id to entity.status)
        // The body holds only the auth id as source_identifier_id and the UPI id; the flag does
        // not appear in it.
        assertTrue(requests.single(), requests.single().startsWith("POST ") &&
            requests.single().endsWith("""{"source_identifier_id":"auth-1","upi_id":"f@upi"}"""))
    }

    @Test
    fun mandatesOfTheLocusServiceComeUnwrappedWithTheNextDebit() = runBlocking {
        // Locus puts its mandates under auto_pay_mandates next to next_auto_debit, not inside
        // data, and a null next_due_date is accepted.
        reply = """{"auto_pay_mandates":[$mandate],"next_auto_debit":{"due_date":"2026-12-20","next_due_date":null}}"""

        val result = GetMandatesUseCase(repository).getMandates("auth-1", true)

        val list = (result as ApiResult.Success).data
        assertEquals(listOf("f@upi"), list.map { it.upiId })
        // The single mandate takes its due date from next_auto_debit.
        assertEquals("2026-12-20", list.single().dueDate)
        // Only checks that the auth id appears somewhere in the URI or body.
        assertTrue(requests.single(), requests.single().contains("auth-1"))
    }
}
