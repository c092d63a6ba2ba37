/*
 * Checks that ProductFilterViewModel shows the selection it was opened with and submits the
 * changed one. A local HttpServer plays the GraphQL backend, replying with one category or two
 * brands depending on the query's body. The view model gets its saved selection from a
 * SavedStateHandle and loads brands and categories through GetBrandsAndCategoriesUseCase over a
 * full ProductCatalogRepository. A collector on its event flow is started before any filter call.
 * The test then runs refresh, toggle and submit in that order, pumping the main looper until each
 * result appears.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.ProductCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetBrandsAndCategoriesUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.ProductFilerType
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Catalog filters: the sheet loads brands and categories over GraphQL, shows the selection it was
 * opened with, and hands back the selection as changed by the shopkeeper.
 */
@RunWith(RobolectricTestRunner::class)
class ProductFilterViewModelTest {
    /**
     * The reply is chosen by the request body: a query naming AllProductCategories gets the
     * category list, and any other request gets the brands.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val query = exchange.requestBody.readBytes().decodeToString()
            val reply = if (query.contains("AllProductCategories"))
                """{"data":{"posProductCategorys":{"edges":[{"node":{"id":"c1","name":"Seeds"}}]}}}"""
            else
                """{"data":{"posProductBrands":{"edges":[{"node":{"id":"1","name":"Tata Rallis"}},{"node":{"id":"2","name":"Iffco"}}]}}}"""
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Only getSettingsStore is backed; the other getters throw, so the repository's REST sources
     * must stay unused in this test.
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

    /**
     * Returns nothing on timeout; the assertions that follow are what fail if the condition never
     * came true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun savedSelectionIsShownAndTheChangedSelectionIsSubmitted() {
        val networkManager = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
        // The full repository is needed by the use case, though only its brands-and-categories
        // source is reached here.
        val repository = ProductCatalogRepository(
            CatalogUpdateSource(components, networkManager),
            CatalogBrandsAndCategoriesSource(networkManager, components),
            SearchedProductSource(components, networkManager),
            ProductCatalogMapper()
        )
        // The saved set {"2"} comes back as the selected brands: Iffco, id "2", shows selected and
        // is submitted again.
        val viewModel = ProductFilterViewModel(
            GetBrandsAndCategoriesUseCase(repository),
            ProductCatalogViewMapper(),
            SavedStateHandle(mapOf("selectedBrandsAndCategories" to ProductFilterData(emptySet(), setOf("2"))))
        )
        val events = mutableListOf<ProductFilterViewModel.ProductFilterEvent>()
        // Collection starts before submitFilters, so its single event is caught rather than
        // emitted with no collector.
        viewModel.viewModelScope.launch { viewModel.event.collect { events += it } }

        viewModel.refreshFilters()
        // Only the brands are waited for; the categories are asserted straight after, as they come
        // from the same load.
        idleUntil { viewModel.hyperLocalFiltersState.value.brands.isNotEmpty() }
        val state = viewModel.hyperLocalFiltersState.value
        // Category is expected to be the filter type the sheet opens on.
        assertEquals(ProductFilerType.Category, state.filterType)
        assertEquals(listOf("Seeds"), state.categories.map { it.name })
        // Brands come in server order, Tata Rallis (1) then Iffco (2), so only the second starts
        // selected.
        assertEquals(listOf(false, true), state.brands.map { it.isSelected })

        // Selecting brand 0, Tata Rallis, adds "1" to the saved "2", so the submission should hold
        // both.
        viewModel.toggleFilter(0, state.brands[0])
        viewModel.submitFilters()
        idleUntil { events.isNotEmpty() }
        val submitted = (events.single() as ProductFilterViewModel.ProductFilterEvent.Filters).productFilterData
        assertEquals(setOf("1", "2"), submitted.selectedBrands)
        // No category was saved or picked, so the category set stays empty.
        assertEquals(emptySet<String>(), submitted.selectedCatagories)
    }
}
