/*
 * Tests AbsDataSource through its use cases against an in-process HTTP server on a loopback port.
 * The server logs each request as method, URI and body, and answers 200 with whatever reply holds.
 * Each test sets reply before calling, then checks both the parsed result and the logged request.
 * Retrofit with Moshi points at the server's port, and the data source runs its calls on
 * Dispatchers.IO inside runBlocking.
 */
package com.solrotec.data.framework.source

import app.entity.BrilelorCenterEntity
import app.entity.RequestCreateOrderEntity
import app.usecase.CreditLimitChecker
import app.usecase.FetchAllUseCase
import app.usecase.FetchItemsUseCase
import app.usecase.FetchSchemeUseCase
import app.usecase.FindSchemeUseCase
import app.usecase.LoadItemsUseCase
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import schemeapi.SchemeApiService
import schemeentity.PendingBookingsData
import schememapper.SchemeMapper
import java.net.InetSocketAddress

/** Advance-booking scheme: view the scheme, book by slab, cancel bookings, the centre's overdue check. */
@RunWith(RobolectricTestRunner::class)
class AbsDataSourceTest {
    /**
     * Holds one entry per request in arrival order, so requests[0] and requests[1] are the first
     * and second calls.
     */
    private val requests = mutableListOf<String>()
    /**
     * Every request gets the reply current at that moment, so a test changes it between calls.
     */
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port for
     * the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            // A length of -1 means no body is sent, so an empty reply gives a 200 with no content.
            exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
        }
        start()
    }

    /**
     * stop(0) closes the server without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    private val repository = AbsDataSource(
        object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(SchemeApiService::class.java),
        SchemeMapper()
    )

    @Test
    fun schemeDetailComesWithItsSlabsAndProducts() = runBlocking {
        reply = """{"data":{"id":"S1","name":"Rabi booking","uom":"kg","is_user_registered":true,"status":"BOOKING",
            "discount_type":"PERCENT","slab_type":"QUANTITY",
            "slabs":[{"id":"s-1","min_key":"10","max_key":"19","booking_amount_rate":"5","discount_value":"2"}],
            "products":[{"id":"t-1","brand":{"name":"Agro"},"name":"Urea","image":null}]}}"""

        val scheme = (FetchSchemeUseCase(repository).fetchScheme("S1", "ABS") as ApiResult.Success).data

        // The GET's URI must carry both the scheme id and type=ABS; the request is the failure
        // message.
        assertTrue(requests.single(), requests.single().startsWith("GET ") && requests.single().contains("S1") &&
            requests.single().contains("type=ABS"))
        assertEquals("Rabi booking", scheme.name)
        // Only the slab's id and its upper bound, maxKey "19", are checked from the mapped slabs.
        assertEquals(listOf("s-1" to "19"), scheme.slabs.map { it.id to it.maxKey })
        assertEquals("Agro", scheme.products.single().brand.name)
        assertTrue(scheme.isUserRegistered)
        assertNull(scheme.bookedProducts)
    }

    @Test
    fun bookingBySlabReturnsTheBookingOrderAndCancelSendsItsId() = runBlocking {
        reply = """{"data":{"id":"B-5"}}"""
        val order = RequestCreateOrderEntity("s-1", listOf(RequestCreateOrderEntity.ProductEntity("t-1", "10", null)))

        val booked = FetchItemsUseCase(repository).fetchItems("S1", order)

        assertEquals(PendingBookingsData("B-5"), (booked as ApiResult.Success).data)
        // The booking body wraps the slab id and products under "data", with weight kept as a
        // string.
        assertTrue(requests[0], requests[0].endsWith(
            """{"data":{"slab_id":"s-1","booking_order_products":[{"product_template_id":"t-1","weight":"10"}]}}"""))

        // An empty reply means the cancel gets no body, and it must still count as success.
        reply = ""
        assertTrue(LoadItemsUseCase(repository).loadItems(listOf("B-5")) is ApiResult.Success)
        assertTrue(requests[1], requests[1].endsWith("""{"order_ids":["B-5"]}"""))
    }

    @Test
    fun centreOverdueAboveItsAgedLimitStopsBooking() = runBlocking {
        // An overdue of 1200.0 against an aged limit of 1000.5 exceeds the limit. An equal overdue
        // of 1200 does not, and neither do null values.
        reply = """{"data":[{"aged_credit_limit":1000.5,"overdue_amount":1200.0}]}"""

        val centre = (FetchAllUseCase(repository).fetchAll() as ApiResult.Success).data!!

        assertEquals(BrilelorCenterEntity(1000.5, 1200.0), centre)
        val checker = CreditLimitChecker()
        assertTrue(checker.exceedsLimit(centre))
        assertFalse(checker.exceedsLimit(BrilelorCenterEntity(1200.0, 1200.0)))
        assertFalse(checker.exceedsLimit(BrilelorCenterEntity(null, null)))
    }

    @Test
    fun schemeConfigurationIsFoundBySchemeId() {
        val json = """{"data":[{"scheme_id":"S1","drop_down":[{"booking_amount":"500","label":"10-19 kg","quantity":"10",
            "slab_id":"s-1","booking_amount_rate":"50","discount_rate":"2"}]},{"scheme_id":"S2","drop_down":[]}]}"""
        val finder = FindSchemeUseCase(repository)

        assertEquals("s-1", finder.findBySchemeId(json, "S1")!!.dropDown.single().slabId)
        assertNull(finder.findBySchemeId(json, "S3"))
        // Both an unknown scheme id and text that is not JSON give null rather than an exception.
        assertNull(finder.findBySchemeId("not json", "S1"))
    }
}
