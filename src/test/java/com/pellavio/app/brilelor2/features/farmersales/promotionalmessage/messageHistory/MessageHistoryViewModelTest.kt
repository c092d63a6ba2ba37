/*
 * Runs the promotion history and detail view models end to end against a local HttpServer, so
 * their real use cases and Retrofit's JSON parsing are exercised. The server logs each request's
 * path and query in `requests`. It answers the detail path with whatever `detail` holds and every
 * other path with a fixed two-day history. The ComponentProvider hands out only the Retrofit
 * FarmerSalesApi. Coroutine work is driven by idleUntil, which keeps idling Robolectric's main
 * looper until the view state or the recorded requests show the expected change.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.AnalyticsTracker
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.analytics.PropertyKeyNames
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ProductPromotionAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui.PromotionalMessageDetailFragmentArgs
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageDetailsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalMessageHistoryUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.usecase.GetPromotionalSmsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageDetailViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.viewmodel.MessageHistoryViewModel
import com.pellavio.app.brilelor2.gatewaysImpl.RemoteDataGateway
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Promotion history: the last three months are loaded on opening and grouped by day with each
 * day's sale total; a custom range without both dates is refused, a preset range reloads.
 */
@RunWith(RobolectricTestRunner::class)
class MessageHistoryViewModelTest {
    /**
     * Synchronized because the server's handler thread appends while the test thread reads its
     * size and entries.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    // The answer to a promotion's detail, set by the case that opens one.
    private var detail = ""
    /**
     * Port 0 lets the OS pick a free port, and the Retrofit base URL reads it back from
     * server.address, so the server must start before components is built; JUnit builds a fresh
     * instance, and so a fresh server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + "?" + exchange.requestURI.rawQuery
            // The history has two days: 12 Dec holds r1 with price "100.5" and r2 with a null
            // price, and 10 Dec holds r3 with "40"; the test expects the totals "100.5" and
            // "40.0", so the null price adds nothing to its day.
            val bytes = if (exchange.requestURI.path == "/campaign/v1/detail") detail.toByteArray() else """{"12 Dec":[
                {"requester_id":"r1","product_name":"Urea","sms_count":20,"order_count":2,"total_sale_price":"100.5","promotion_impact_text":"Sales after promotion"},
                {"requester_id":"r2","product_name":"DAP","sms_count":5,"order_count":0,"total_sale_price":null}],
                "10 Dec":[{"requester_id":"r3","product_name":"Zinc","sms_count":8,"order_count":1,"total_sale_price":"40"}]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length passed is the byte count of the body, and it must be sent before anything
            // is written to responseBody.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the body through use ends the exchange so the client call can complete.
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * A delay of 0 stops the server at once without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Only getStorage is reached by these view models; any other getter throws through error(), so
     * a call to it fails the test at once.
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

    // Events are only recorded; nothing here reads them.
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each pass runs the tasks queued on the main looper, then sleeps so the server and Retrofit
     * threads can answer; at the ten-second deadline it returns quietly and the following
     * assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun historyIsGroupedByDayAndTheDateFilterIsChecked() {
        // Both trackers are proxies that return null for every call, so analytics calls go
        // nowhere.
        val analytics = ProductPromotionAnalytics(
            AnalyticsInteractor(recorder<AnalyticsTracker>(), PropertyKeyNames(), recorder<RemoteDataGateway>())
        )
        // Building the view model starts the three-month load, which is the first request to the
        // server.
        val viewModel = MessageHistoryViewModel(
            GetPromotionalMessageHistoryUseCase(
                components,
                NetworkManager(ApplicationProvider.getApplicationContext<Context>())
            ),
            analytics
        )
        // Waits on the view state rather than on requests, because the list is filled only after
        // the response is parsed.
        idleUntil { viewModel.viewState.value.messageHistoryList.isNotEmpty() }

        val state = viewModel.viewState.value
        // single() also fails if the opening load sent more than one request.
        assertTrue(requests.single().startsWith("/campaign/v1/history?start_date="))
        // Keys pair each day with its total and keep the server's order, 12 Dec before 10 Dec.
        assertEquals(listOf("12 Dec" to "100.5", "10 Dec" to "40.0"), state.messageHistoryList.keys.toList())
        assertEquals(listOf("r1", "r2"), state.messageHistoryList.getValue("12 Dec" to "100.5").map { it.requesterId })
        // Only r1 carries promotion_impact_text, and that is the text the state exposes.
        assertEquals("Sales after promotion", state.promotionImpactText)

        // The error flow keeps nothing, so it is collected before the filter is applied; both run
        // on the main thread, as on the screen.
        val errors = mutableListOf<Int>()
        viewModel.viewModelScope.launch { viewModel.errorFlow.collect { errors += it } }
        // Idling runs the launch, so the collector is subscribed before the filter emits.
        shadowOf(Looper.getMainLooper()).idle()
        var dismissed = false
        // A custom range with no from and to dates chosen.
        viewModel.viewModelScope.launch {
            viewModel.applyDateFilter("Custom Date", viewModel::applyFilter) { dismissed = true }
        }
        idleUntil { errors.isNotEmpty() }
        // The refusal emits one error, the select-dates string resource, and the dismiss callback
        // never runs.
        assertEquals(listOf(AppStringResources.select_to_from_date), errors)
        assertEquals(false, dismissed)

        viewModel.viewModelScope.launch {
            // A preset range passes the check, dismisses the sheet and reloads the history.
            viewModel.applyDateFilter("Last 7 Days", viewModel::applyFilter) { dismissed = true }
        }
        // The reload is the second request, so the wait is on the request count.
        idleUntil { requests.size == 2 }
        assertTrue(dismissed)
        // The first filter's value now holds the chosen preset.
        assertEquals("Last 7 Days", viewModel.viewState.value.filters[0].value)
        // The reload's path and query differ from the opening load, so the preset changed the
        // query sent.
        assertNotEquals(requests[0], requests[1])
    }

    @Test
    fun aFarmerWhoViewedTwentyHoursAgoReadsViewedTodayOnADeviceInIndia() {
        // The JVM default zone is saved here and restored in finally, so later tests do not
        // inherit India's zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // Viewed 20 hours ago, in the server's UTC text.
            val viewedAt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.now().minus(20, ChronoUnit.HOURS))
            // A single receiver with status VIEWED, time-stamped 20 hours before the run; in the
            // +05:30 zone that moment can fall on the previous calendar day, yet the expected
            // label is still "Viewed today".
            detail = """{"channel":"SMS","product_name":"Urea","customers_count":1,"date":"12/Dec/2026, 10:00",
                "campaign_receivers":[{"id":7,"full_name":"Anita Devi","phone_number":"9876502345","status":"VIEWED","status_updated_at":"$viewedAt"}]}"""
            val network = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
            val viewModel = MessageDetailViewModel(
                GetPromotionalMessageDetailsUseCase(components, network),
                GetPromotionalSmsUseCase(components, network),
                ProductPromotionAnalytics(
                    AnalyticsInteractor(recorder<AnalyticsTracker>(), PropertyKeyNames(), recorder<RemoteDataGateway>())
                )
            )
            // The args carry the requester id r1, the day total and the impact text, and they are
            // set before the fetch that follows.
            viewModel.initFromArgs(PromotionalMessageDetailFragmentArgs("r1", "100.5", "Sales after promotion", null))
            // This fetch is the request to /campaign/v1/detail, which the server answers with the
            // detail JSON above.
            viewModel.getPromotionalMessageDetails()
            idleUntil { viewModel.viewState.value.campaignReceivers.isNotEmpty() }

            // The interested farmers' row shows this label after the phone number.
            val viewed = viewModel.viewState.value.campaignReceivers.getValue("VIEWED").single()
            assertEquals("Viewed today", viewed.getFormattedStatusUpdatedAt())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
