/*
 * Calls FarmerCountUseCase through the repository, FarmerCountSourceImpl and a Retrofit client
 * against a loopback HttpServer, which records each query string and replies with the body the
 * test set. One test checks that the date range reaches the server unchanged as start_date and
 * end_date. It also checks that the daily counts become chart points in order, with their display
 * labels. The other test checks that a reply without a data list leaves the entity's list null,
 * which FarmerCountMapper maps to no points.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository.FarmerCountRepository
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.entity.FarmerCountEntity
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase.FarmerCountUseCase
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DefaultDispatcherProvider
import farmer.footfall.FarmerCountMapper
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The farmer-footfall chart: farmers served per day for a date range, read from the sales-report
 * farmer_count endpoint (a local HttpServer) and mapped into the chart's state points.
 */
@RunWith(RobolectricTestRunner::class)
class FarmerCountUseCaseTest {
    private lateinit var server: HttpServer
    /**
     * Synchronized, because the server thread adds to it while the test thread reads it.
     */
    private val queries: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    /**
     * Each test sets the body before its call; the reply status is always 200.
     */
    private var body = ""

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Idempotent: the app's own start-up makes the same default app on a background thread.
        FirebaseApp.initializeApp(context)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records the raw query of each request, so a test can check both the count of calls and
        // the parameters.
        server.createContext("/pos/v1/sales_report/farmer_count") { exchange ->
            queries.add(exchange.requestURI.query)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Builds a fresh client and chain per call, so the server's chosen port is known.
     */
    private fun useCase(): FarmerCountUseCase {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(FarmerFootfallApiService::class.java)
        return FarmerCountUseCase(
            FarmerCountRepository(FarmerCountSourceImpl(DefaultDispatcherProvider(), api, FarmerCountDataToDomainMapper()))
        )
    }

    @Test
    fun dailyCountsForRangeBecomeChartPoints() {
        body = """{"data":[{"date":"2026-12-01","farmer_count":4,"date_display":"01 Dec"},
                           {"date":"2026-12-02","farmer_count":0,"date_display":"02 Dec"}]}"""
        // The use case is invoked as a function with from and to dates in day/month/year form, and
        // the query below shows they are passed through unformatted.
        val result = runBlocking { useCase()("01/12/2026", "07/12/2026") }

        // single fails on zero or on several requests, so the call must make exactly one.
        assertEquals("start_date=01/12/2026&end_date=07/12/2026", queries.single())
        val entity = (result as ApiResult.Success<FarmerCountEntity?>).data!!
        // The points come from the entity's list through the presentation mapper, not from the use
        // case.
        val points = FarmerCountMapper().mapToStateData(entity.data)
        // A day with a count of zero is still a point, so the chart keeps every day the server
        // sent.
        assertEquals(listOf("2026-12-01" to 4, "2026-12-02" to 0), points.map { it.date to it.farmerCount })
        assertEquals(listOf("01 Dec", "02 Dec"), points.map { it.dateDisplay })
    }

    @Test
    fun absentListStaysNullAndMapsToNoPoints() {
        // A JSON object with no data key.
        body = """{}"""
        val entity = (runBlocking { useCase()("01/12/2026", "07/12/2026") } as ApiResult.Success<FarmerCountEntity?>).data!!
        // The list stays null rather than becoming empty; the mapper then gives an empty list.
        assertEquals(null, entity.data)
        assertEquals(emptyList<Any>(), FarmerCountMapper().mapToStateData(entity.data))
    }
}
