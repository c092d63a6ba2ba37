/*
 * Builds a FarmerCountViewModel over the real use case, repository, source and mappers. It talks
 * to a loopback HttpServer, reports through a proxy analytics tracker, and gets a gateway whose
 * unused calls throw. The view model loads right after it is built, so each test idles the main
 * looper until the state changes. One test checks the first load's points and request, then
 * rejects a date range twice with an error code each time, and finally applies a valid range and
 * sees the page-view event. The other test switches the server from a 500 with a message to a
 * success across onRetry.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel

import android.os.Looper
import app.tracking.AnalyticsTracker
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.analysis.FarmerCountAnalytics
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api.FarmerFootfallApiService
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.mapper.FarmerCountDataToDomainMapper
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.repository.FarmerCountRepository
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.source.FarmerCountSourceImpl
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.domain.usecase.FarmerCountUseCase
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DefaultDispatcherProvider
import farmer.footfall.FarmerCountMapper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import uitext.UiText
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Collections

/** Sale dashboard: how many farmers visited the shop, per day, over a chosen date range. */
@RunWith(RobolectricTestRunner::class)
class FarmerCountViewModelTest {
    /**
     * Every request URI, in order; waitFor prints them when it times out.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Volatile, because the test thread sets it and the server thread reads it.
     */
    @Volatile private var serverDown = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The root context takes every path, so the check on the path happens in the test and not
        // in the server.
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            // While the flag is set, every request gets a 500 whose error message the view model
            // is expected to show.
            if (serverDown) {
                val error = """{"error":{"message":"Server busy"}}""".toByteArray()
                exchange.sendResponseHeaders(500, error.size.toLong())
                exchange.responseBody.use { it.write(error) }
                return@createContext
            }
            // Two days with counts 3 and 5, the values the first test expects.
            val bytes = ("""{"data":[{"date":"2024-01-01","farmer_count":3,"date_display":"01 Jan"},""" +
                """{"date":"2024-01-02","farmer_count":5,"date_display":"02 Jan"}]}""").toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val tracked = Collections.synchronizedList(mutableListOf<String>())
    /**
     * A dynamic proxy for AnalyticsTracker. It keeps the first argument of each trackEvent call as
     * the event name and returns null from every method.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        if (method.name == "trackEvent") tracked += args[0] as String
        null
    } as AnalyticsTracker
    /**
     * Only updateRecord and scheduleReminder do anything here, and both do nothing; fetchStatus
     * and refreshData throw if they are reached.
     */
    private val gateway = object : RemoteDataGateway {
        override suspend fun fetchStatus() = error("not used")
        override suspend fun updateRecord(key: String, value: String) = Unit
        override suspend fun refreshData() = error("not used")
        override suspend fun scheduleReminder(id: String, time: Long) = Unit
    }

    /**
     * Polls for up to five seconds, idling the main looper each round so work posted to the main
     * thread runs while the request runs elsewhere. The final assert makes a timeout fail with the
     * request list.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out: $requests", condition())
    }

    /**
     * A new view model per call, and each one starts its own load on the shared server.
     */
    private fun viewModel(): FarmerCountViewModel {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(FarmerFootfallApiService::class.java)
        return FarmerCountViewModel(
            FarmerCountUseCase(
                FarmerCountRepository(FarmerCountSourceImpl(DefaultDispatcherProvider(), api, FarmerCountDataToDomainMapper()))
            ),
            FarmerCountAnalytics(AnalyticsInteractor(tracker, PropertyKeyNames(), gateway)),
            FarmerCountMapper()
        )
    }

    @Test
    fun theLastSevenDaysLoadAndACustomRangeAppliesOnlyOnceBothDatesAreInOrder() = runBlocking {
        val viewModel = viewModel()
        // The first load has finished once the state holds points.
        waitFor { viewModel.uiState.value.farmerCountStateData != null }
        assertEquals(listOf(3, 5), viewModel.uiState.value.farmerCountStateData!!.map { it.farmerCount })
        // Exactly one request came from building the view model, and its query begins with
        // start_date.
        assertTrue(requests.toString(), requests.single().startsWith("/pos/v1/sales_report/farmer_count?start_date="))

        val errors = mutableListOf<Int>()
        // Started undispatched, so the collector is subscribed before the first validateAndFetch
        // emits an error.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.errorFlow.collect { errors += it } }
        var applied: Pair<Int, String>? = null
        var closed = false
        // A from value that is the date pattern text rather than a date gives select_to_from_date.
        // A from date later than the to date gives the second error. Neither call invokes the
        // apply or close callbacks.
        viewModel.validateAndFetch(Pair(-2, "Custom"), "yyyy-MM-dd", "2024-01-05", { key, label -> applied = key to label }) { closed = true }
        viewModel.validateAndFetch(Pair(-2, "Custom"), "2024-01-05", "2024-01-01", { key, label -> applied = key to label }) { closed = true }
        assertEquals(
            listOf(AppStringResources.select_to_from_date, AppStringResources.the_to_date_must_be_greater_than_the_from_date),
            errors
        )
        assertEquals(null, applied)
        assertFalse(closed)

        // An ordered range calls the apply callback with the key and label, then the close
        // callback.
        viewModel.validateAndFetch(Pair(-2, "Custom"), "2024-01-01", "2024-01-05", { key, label -> applied = key to label }) { closed = true }
        assertEquals(-2 to "Custom", applied)
        assertTrue(closed)
        // Cancels the collector, without which runBlocking would not return.
        collector.cancel()
        // The page-view event is awaited rather than asserted, because tracking need not have run
        // by this point.
        waitFor { "Farmer Footfall Page Viewed" in tracked }
    }

    @Test
    fun aFailedLoadShowsTheServersMessageUntilARetryLoads() {
        // Set before the view model is built, because it loads on construction.
        serverDown = true
        val viewModel = viewModel()
        // The message starts as an empty PlainText, so any change means the failed load has been
        // handled.
        waitFor { viewModel.uiState.value.errorMessage != UiText.PlainText("") }
        assertEquals(UiText.PlainText("Server busy"), viewModel.uiState.value.errorMessage)

        serverDown = false
        // A retry against the now working server loads points and clears the message back to
        // empty.
        viewModel.onRetry()
        waitFor { viewModel.uiState.value.farmerCountStateData != null }
        assertEquals(UiText.PlainText(""), viewModel.uiState.value.errorMessage)
    }
}
