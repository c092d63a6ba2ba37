/*
 * Loads brands through GetBrandListUseCase, backed by CatalogBrandsAndCategoriesSource over an
 * Apollo client aimed at a local HttpServer, then filters them in BrandListViewModel as search
 * text changes. The server answers every request with the same two-brand GraphQL payload. The test
 * pumps the main looper until the load lands, then checks a matching and a non-matching search
 * against uiState.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase.GetBrandListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a product: the brand picker loads the brands over GraphQL and filters them as the
 * shopkeeper types; a name that matches nothing becomes the new brand's name.
 */
@RunWith(RobolectricTestRunner::class)
class BrandListViewModelTest {
    /**
     * Any path and query get the same answer, so the client's /graphql URL lands on this "/"
     * context.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = """{"data":{"posProductBrands":{"edges":[
                {"node":{"id":"1","name":"Tata Rallis"}},{"node":{"id":"2","name":"Iffco"}}]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Only getSettingsStore works; every other getter throws, so any other service call fails the
     * test.
     */
    private val components = object : ComponentProvider {
        private val apollo = ApolloClient.Builder()
            .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
            .build()

        override fun getStorage(): FarmerSalesApi = error("not used")
        override fun getSyncManager(): AwsService = error("not used")
        override fun getNotificationManager(): ApiService = error("not used")
        override fun getSettingsStore(): ApolloClient = apollo
        override fun getDispatcher(): LocusService = error("not used")
        override fun reset() {}
    }

    @Test
    fun brandsAreSearchedAndAnUnknownNameBecomesTheNewBrand() {
        val networkManager = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
        // Nothing is called before the wait below, so the test relies on the brand load starting
        // when the view model is built.
        val viewModel = BrandListViewModel(
            GetBrandListUseCase(CatalogBrandsAndCategoriesSource(networkManager, components), ProductCatalogMapper())
        )
        // The wait gives up after 10 seconds, and the assertion that follows then reports what
        // arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.brandList.isEmpty() && System.currentTimeMillis() < deadline) {
            // idle() runs the queued main-thread work, and the 20 ms sleep gives the HTTP call
            // time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Tata Rallis", "Iffco"), viewModel.uiState.value.brandList.map { it.name })

        // "IFF" is expected to match "Iffco" despite the case, leaving only id "2" and no other
        // brand name.
        viewModel.onSearchTextChanged("IFF")
        assertEquals(listOf("2"), viewModel.uiState.value.brandList.map { it.id })
        assertEquals("", viewModel.uiState.value.otherBrandName)

        // With no brand matching, the typed text becomes both the other brand name and the search
        // query.
        viewModel.onSearchTextChanged("Godrej")
        assertTrue(viewModel.uiState.value.brandList.isEmpty())
        assertEquals("Godrej", viewModel.uiState.value.otherBrandName)
        assertEquals("Godrej", viewModel.uiState.value.searchQueryText)
    }
}
