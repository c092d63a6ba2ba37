/*
 * Drives ReportsUseCase through ReportsRepositoryImpl and a Retrofit client against a loopback
 * HttpServer, whose status and body each test sets before calling fetchReports. The tests check
 * four things. A feed of report cards becomes entities in feed order, and ReportsMapper turns
 * those into tiles of image, title and deep link. An empty array is a Success with no entities. A
 * 503 becomes an HttpError with that code. The mapper turns a null list into an empty one.
 */
package com.pellavio.app.brilelor2.features.reports

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.InsuranceDashboardApi
import com.google.firebase.FirebaseApp
import com.pellavio.app.brilelor2.features.reports.model.Reports
import com.pellavio.app.brilelor2.features.reports.model.ReportsEntity
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DefaultDispatcherProvider
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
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
 * The reports hub: its tiles come from the dc-report feed through ReportsUseCase, and the mapper
 * turns each feed item into a tile (image, title, deep link). The feed is a local HttpServer.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsUseCaseTest {
    private lateinit var server: HttpServer
    /**
     * The server thread reads status and body on every request, so a test changes the reply by
     * setting them before its call; by default the reply is a 200 with an empty JSON array.
     */
    private var status = 200
    private var body = "[]"

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Idempotent: the app's own start-up makes the same default app on a background thread.
        FirebaseApp.initializeApp(context)
        // Port 0 lets the system pick a free port, which useCase reads back through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only this path answers; any other path gets the server's own not-found reply.
        server.createContext("/feed/v1/dcreport-feed") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the body's byte count, so the client reads exactly those
            // bytes.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        // A zero delay frees the port at once, before the next test builds its own server.
        server.stop(0)
    }

    /**
     * Builds a new client and chain on each call, after setUp has started the server, so the port
     * is known.
     */
    private fun useCase(): ReportsUseCase {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(InsuranceDashboardApi::class.java)
        return ReportsUseCase(ReportsRepositoryImpl(DefaultDispatcherProvider(), api, ReportsMapper()))
    }

    /**
     * One REPORT_CARD item whose image path is derived from the deep link: the deep link sdts
     * gives an image ending in sdts.png, which the expected tiles repeat.
     */
    private fun item(title: String, deepLink: String) =
        """{"view_type":"REPORT_CARD","item":{"button":null,"metadata":
           {"alt_text":"$title icon","deep_link":"$deepLink","image":"https://img/$deepLink.png","title":"$title"}}}"""

    @Test
    fun feedItemsBecomeTilesInOrder() {
        body = "[" + item("Total sales", "sdts") + "," + item("Farmer visits", "sdpc") + "]"
        // fetchReports suspends, so the test blocks on it.
        val result = runBlocking { useCase().fetchReports() }

        assertTrue(result is ApiResult.Success)
        val entities = (result as ApiResult.Success<List<ReportsEntity>>).data
        assertEquals(listOf("REPORT_CARD", "REPORT_CARD"), entities.map { it.viewType })
        assertEquals(
            listOf(
                Reports("https://img/sdts.png", "Total sales", "sdts"),
                Reports("https://img/sdpc.png", "Farmer visits", "sdpc"),
            ),
            ReportsMapper().toReports(entities)
        )
    }

    @Test
    fun emptyFeedAndServerError() {
        body = "[]"
        val empty = runBlocking { useCase().fetchReports() }
        assertEquals(emptyList<ReportsEntity>(), (empty as ApiResult.Success<List<ReportsEntity>>).data)

        // The second call in the same test sees the new status, because each request reads the
        // fields afresh; the cast below throws if the result is not an HttpError.
        status = 503
        body = "{}"
        val failed = runBlocking { useCase().fetchReports() }
        assertEquals(503, (failed as ApiResult.Failure.HttpError).code)
    }

    @Test
    fun mapperTreatsMissingListAsEmpty() {
        // The mapper is called directly, without the server.
        assertEquals(emptyList<ReportsEntity>(), ReportsMapper().toEntities(null))
    }
}
