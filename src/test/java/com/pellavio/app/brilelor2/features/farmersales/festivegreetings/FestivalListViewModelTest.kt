/*
 * Runs FestivalListViewModel against a real Retrofit client that calls an in-process HttpServer on
 * a free local port. This checks the request's query string and the JSON parsing end to end. Each
 * test sets status and reply before it builds the view model, which starts loading from its
 * SavedStateHandle. waitUntil then drives the Robolectric main looper until the state flows show
 * the result. The server records the raw query of each request, and the asserts read the flows'
 * current values.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain.FestivalListViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uitext.UiText

/**
 * Festive greetings: the festival sheet lists the festive calendar for the chosen language and
 * preselects the festival the greeting was opened for. The backend is a local HttpServer.
 */
@RunWith(RobolectricTestRunner::class)
class FestivalListViewModelTest {
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private val queries: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    /**
     * status and reply are read by the handler when a request arrives, so a test must set them
     * before it builds the view model.
     */
    private var status = 200
    private var reply = ""
    /**
     * Port 0 lets the system choose a free port, which is read back below for the base URL; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/common/v1/festive_calendar") { exchange ->
            queries += exchange.requestURI.rawQuery
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // -1 tells the server there is no body; otherwise the exact length is sent so the
            // client knows where the reply ends.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // Closing the body stream completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        // Started at construction, before any test builds a view model.
        start()
    }

    /**
     * stop(0) closes at once without waiting for open exchanges, so each test's server gives up
     * its port.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Only getStorage is served; the other getters throw if the use case ever reaches for them.
     */
    private val components = object : ComponentProvider {
        private val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(FarmerSalesApi::class.java)

        override fun getStorage(): FarmerSalesApi = api
        override fun getSyncManager(): AwsService = error("not used")
        override fun getNotificationManager(): ApiService = error("not used")
        override fun getSettingsStore(): ApolloClient = error("not used")
        override fun getDispatcher(): LocusService = error("not used")
        override fun reset() {}
    }

    /**
     * lang and festival_id are the saved-state keys the view model reads, and lang reaches the
     * server as festive_lang in the query.
     */
    private fun viewModel(festivalId: Long): FestivalListViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return FestivalListViewModel(
            GetFestivalListUseCase(components, NetworkManager(context)),
            SavedStateHandle(mapOf("lang" to "hi", "festival_id" to festivalId))
        )
    }

    /**
     * Polls for up to 10 seconds. Each round runs the work posted to the main looper and sleeps 10
     * ms so the server and HTTP threads can progress. On timeout it just returns, and the asserts
     * that follow then fail.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun calendarIsListedAndTheRequestedFestivalPreselected() {
        reply = """[
            {"app_display_name":"Diwali","date":"2026-11-08","id":7,"name":"diwali","festive_images":["https://img/diwali.png"]},
            {"app_display_name":"Holi","date":"2027-03-22","id":9,"name":"holi","festive_images":[]}]"""
        val viewModel = viewModel(festivalId = 9L)
        // The wait treats id -1 as "not chosen yet", so it covers both the list and the
        // preselection.
        waitUntil { viewModel.uiState.value.festivalList.isNotEmpty() && viewModel.selectedDefaultFestivalState.value.id != -1L }

        // single also proves that exactly one request was made.
        assertEquals("festive_lang=hi", queries.single())
        val festivals = viewModel.uiState.value.festivalList
        assertEquals(listOf(7L, 9L), festivals.map { it.id })
        assertEquals(listOf("Diwali", "Holi"), festivals.map { it.name })
        // festive_images arrives as festivalImageUrl, with the array's order kept.
        assertEquals(listOf("https://img/diwali.png"), festivals.first().festivalImageUrl)
        assertEquals(false, viewModel.uiState.value.isLoading)
        assertEquals(9L, viewModel.selectedDefaultFestivalState.value.id)
    }

    @Test
    fun unknownFestivalFallsBackToTheFirst() {
        reply = """[{"app_display_name":"Pongal","date":"2027-01-14","id":3,"name":"pongal","festive_images":[]}]"""
        // 42 is not in the reply, so the only festival, Pongal, becomes the default.
        val viewModel = viewModel(festivalId = 42L)
        waitUntil { viewModel.selectedDefaultFestivalState.value.id != -1L }

        assertEquals("Pongal", viewModel.selectedDefaultFestivalState.value.name)
    }

    @Test
    fun failedCalendarShowsTheGenericError() {
        status = 500
        reply = """{"error":"down"}"""
        val viewModel = viewModel(festivalId = 9L)
        // The wait treats PlainText("") as an error not yet set.
        waitUntil { !viewModel.uiState.value.isLoading && viewModel.uiState.value.errorMessage != UiText.PlainText("") }

        assertEquals(UiText.Resource(AppStringResources.something_went_wrong), viewModel.uiState.value.errorMessage)
        // A failed call leaves the list empty rather than null.
        assertEquals(emptyList<Any>(), viewModel.uiState.value.festivalList)
    }
}
