/*
 * Checks that ComposeMessageViewModel shows no error when one description lookup is overtaken by a
 * newer one. A local HttpServer stands behind a Retrofit FarmerSalesApi, records each path and
 * query, and holds the empty-name lookup on a latch until teardown. Building the view model loads
 * the promotion details first, and the test waits for that to finish. It then starts the empty
 * lookup, waits until the server has it, and sends a named one. That second lookup must fill the
 * suggestion list while the error text stays empty.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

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
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain.GetProductSuggestionForQueryUseCase
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductDescSuggestionsUseCase
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.usecase.GetProductPromotionDetailsUseCase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uitext.UiText

/** The promotion form's description lookups: a lookup replaced by a newer one while it waits is no failure. */
@RunWith(RobolectricTestRunner::class)
class ComposeMessageViewModelTest {
    /**
     * Entries are "path?query", with no method or body, which is enough to spot each lookup.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Counted down only in stop(), so the held lookup never answers while the test runs.
     */
    private val release = CountDownLatch(1)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.path + "?" + exchange.requestURI.rawQuery
            // The lookup for an empty name answers only once the test is over.
            if (exchange.requestURI.rawQuery == "product_name=") release.await()
            // Any description path gets one suggestion; every other path, such as the promotion
            // details, gets "{}".
            val bytes = (if (exchange.requestURI.path.endsWith("product-description"))
                """[{"product_name":"Bavistin","product_description":"Fungicide for seed treatment"}]""" else "{}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A thread per request, so the held lookup does not hold up the next one.
        executor = Executors.newCachedThreadPool()
        // Started during construction, so Retrofit can read the bound port just below.
        start()
    }

    @After
    fun stop() {
        // Releasing the latch first lets the held handler thread finish instead of blocking past
        // the test.
        release.countDown()
        server.stop(0)
    }

    /**
     * Only getStorage is backed; any other service the view model reaches throws.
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
     * Returns nothing on timeout; a failed wait shows up in the assertions afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDescriptionLookupReplacedByANewerOneShowsNoError() {
        val network = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
        // The analytics wrapper gets quietAnalytics(), and the SavedStateHandle starts empty.
        val viewModel = ComposeMessageViewModel(
            GetProductPromotionDetailsUseCase(components, network),
            GetProductSuggestionForQueryUseCase(components, network),
            GetProductDescSuggestionsUseCase(components, network),
            ProductPromotionAnalytics(quietAnalytics()),
            SavedStateHandle(),
        )
        // The wait covers both the product_promotion request and the loading flag clearing, so the
        // initial load is over before any lookup starts.
        idleUntil { requests.any { it.startsWith("/campaign/v1/product_promotion") } && !viewModel.viewState.value.isLoading }
        // The field's lookup for the empty name is still waiting when a name is typed.
        viewModel.getProductDescSuggestions("")
        // The lookup must reach the server before the named one is sent, so the two really
        // overlap.
        idleUntil { "/campaign/v1/product-description?product_name=" in requests }
        viewModel.getProductDescSuggestions("Bavistin")
        // The named lookup's answer is waited for while the empty one is still held.
        idleUntil { viewModel.viewState.value.productDescSuggestionList.orEmpty().isNotEmpty() }

        assertEquals("Fungicide for seed treatment", viewModel.viewState.value.productDescSuggestionList!!.single().description)
        // An empty plain text means no error was shown for the overtaken lookup.
        assertEquals(UiText.PlainText(""), viewModel.viewState.value.apiErrorResponse)
    }
}
