/*
 * Drives the catalog's out-of-stock search list, its count, and price and stock updates against a
 * local HttpServer, reading back each raw request to check the path, query and JSON body sent. One
 * repository, built lazily over a ComponentProvider whose only working getter returns a Retrofit
 * FarmerSalesApi aimed at that server, feeds every use case and view model here. Tests set
 * `status` and `reply` before a call, and the server thread reads them on each request. `held` and
 * `letGo` let a test stall one request, and `onSearchedProducts` with `runFramesUntil` drive the
 * Compose screen frame by frame while that request waits.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.repository.ProductCatalogRepository
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.CatalogUpdateSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.source.SearchedProductSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.GetSearchedProductListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductPriceUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.domain.usecases.UpdateProductStockUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.SearchedProductItemEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.SearchedProductListViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui.SearchedProductListScreen
import com.pellavio.app.brilelor2.features.welrevik.domain.entities.BasePagingDataEntity
import com.pellavio.app.brilelor2.model.ApiResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import result.ApiResult as Outcome

/**
 * My catalog: products farmers searched for while out of stock (and the screen that lists them),
 * and changing a product's online price or stock, through the use cases, the repository and the
 * kheti API. The backend is a local HttpServer.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCatalogRepositoryTest {
    /**
     * Each entry is "METHOD path?query body", so a GET with no body ends in a trailing space, and
     * a request with no query shows "?null" because a null rawQuery is concatenated as text; the
     * list is synchronized because the server thread appends while the test reads.
     */
    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Status code for every following reply, so a test can switch from 200 to 500 between two
     * calls, as the count test does.
     */
    private var status = 200
    /**
     * Body for every following reply; it is read after any hold, so a value changed while a
     * request waits still applies to that request.
     */
    private var reply = ""
    // A request whose query holds this text is answered only once letGo is counted down.
    private var held: String? = null
    /**
     * A single-count latch, so once it is counted down every later held request passes at once.
     */
    private val letGo = CountDownLatch(1)
    /**
     * Port 0 takes any free port, read back through server.address.port when Retrofit is built,
     * and JUnit builds a new instance for each test, so each test gets its own server and request
     * list.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI.path + "?" +
                exchange.requestURI.rawQuery + " " + exchange.requestBody.readBytes().decodeToString()
            // With `held` null the comparison is false and nothing waits; a matching request waits
            // at most 30 seconds, then answers anyway.
            if (held?.let { exchange.requestURI.rawQuery.orEmpty().contains(it) } == true) letGo.await(30, TimeUnit.SECONDS)
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // An empty reply is sent with length -1, which HttpServer treats as no body, as in the
            // price test where reply is "".
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * Stops the server with no delay after each test, ending any handler still running.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * Every getter but getStorage throws through error(), so a test fails loudly if the code under
     * test reaches any other service.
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
     * Built on first use, so all the use cases and view models within one test share this
     * instance.
     */
    private val repository: ProductCatalogRepository by lazy {
        val networkManager = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
        ProductCatalogRepository(
            CatalogUpdateSource(components, networkManager),
            CatalogBrandsAndCategoriesSource(networkManager, components),
            SearchedProductSource(components, networkManager),
            ProductCatalogMapper()
        )
    }

    @Test
    fun outOfStockSearchesArePagedWithTheDateWindow() {
        // The first row's null ib_product_id and null image_url check the defaults the mapping
        // gives to missing values.
        reply = """{"next":"page2","count":2,"results":[
            {"product_id":11,"ib_product_id":null,"product_name":"Urea","search_date":"2026-12-01","search_time":"10:00","image_url":null},
            {"product_id":12,"ib_product_id":5,"product_name":"DAP","search_date":"2026-12-02","search_time":"11:30","image_url":"https://img/dap.png"}]}"""
        val result = runBlocking {
            // The use case is a suspend call, so runBlocking waits for the whole HTTP round trip.
            GetSearchedProductListUseCase(repository).getSearchedProducts(1, 10, "2026-12-01", "2026-12-07")
        }

        // single() also proves that exactly one request was made, and the arguments map in order:
        // 1 to page, 10 to page_size, then the two dates to date_gte and date_lte.
        assertEquals(
            "GET /hyperlocal/brilelor-centre/v1/products/outofstock?page=1&page_size=10&date_gte=2026-12-01&date_lte=2026-12-07 ",
            requests.single()
        )
        // The cast throws a ClassCastException, failing the test, if the use case returned
        // anything but a success.
        val page = (result as Outcome.Success<BasePagingDataEntity<SearchedProductItemEntity>>).data
        assertEquals("page2", page.next)
        assertEquals(2, page.count)
        // A null ib_product_id arrives as 0, and 5 passes through.
        assertEquals(listOf(0, 5), page.results.map { it.ibProductId })
        val rows = ProductCatalogViewMapper().toSearchedProductViewList(page.results)
        // A null image_url becomes "" in the view rows, while the URL in the second row is kept.
        assertEquals(listOf("", "https://img/dap.png"), rows.map { it.imageUrl })
        assertEquals(listOf("Urea", "DAP"), rows.map { it.productName })
    }

    /** The searched-products screen over a search that matched nothing says so, instead of loading on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun outOfStockSearchWithNoMatchSaysNoProductsAvailable() {
        // An empty page with no next link, which the screen must treat as finished rather than
        // keep loading.
        reply = """{"next":null,"count":0,"results":[]}"""
        onSearchedProducts {
            val shown = runFramesUntil { ComposeScreen.shows("No products available") }
            // The message carries the screen texts and the requests, so a failure shows what was
            // on screen instead.
            assertTrue("no empty message: " + ComposeScreen.texts() + " after " + requests, shown)
        }
    }

    /** While the next page of searches loads, the products stay listed with a progress row under them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h6000dp")
    fun outOfStockSearchesStayListedWhileTheNextPageLoads() {
        // Ten rows with count 12 and a next link, so the list has more to fetch after the first
        // page.
        reply = """{"next":"page2","count":12,"results":[""" + (1..10).joinToString(",") {
            """{"product_id":$it,"ib_product_id":$it,"product_name":"Seed $it","search_date":"2026-12-01","search_time":"10:00","image_url":null}"""
        } + "]}"
        // "page=2" matches only the second page's query, since the first asks page=1&page_size=10.
        held = "page=2"
        onSearchedProducts {
            try {
                // The window is tall enough for all ten rows, so the last one asks for the next page, which is held.
                val asked = runFramesUntil { requests.toList().any { it.contains("page=2") } }
                assertTrue("no next page asked: $requests " + ComposeScreen.texts(), asked)
                // A condition that never holds makes this run frames for a full second, so the
                // screen settles while page two is still held.
                runFramesUntil(seconds = 1) { false }

                assertTrue(ComposeScreen.texts().toString(), ComposeScreen.shows("Seed 1") && !ComposeScreen.shows("Retry"))
                // The progress row is found through its ProgressBarRangeInfo semantics rather than
                // any text.
                assertTrue(
                    "no progress row: " + ComposeScreen.texts(),
                    ComposeScreen.nodes().any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
                )
            } finally {
                // The held page is let go and arrives empty, which ends the list.
                reply = """{"next":null,"count":10,"results":[]}"""
                // The reply is switched before the count-down, so the released handler, which
                // reads reply after the await, answers page two with the empty final page.
                letGo.countDown()
            }
        }
    }

    /** A custom range picked on a device west of IST asks for the days picked, not the days before. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun outOfStockSearchesOfACustomRangeAskForThePickedDays() {
        reply = """{"next":null,"count":0,"results":[]}"""
        // The previous default zone is kept so the finally block can restore it for later tests.
        val zone = TimeZone.getDefault()
        // UTC lies west of IST, so a date conversion that assumed IST would shift each picked day
        // back by one.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            onSearchedProducts { viewModel ->
                assertTrue(runFramesUntil { requests.isNotEmpty() })
                // As the filter modal does: the two dates picked, then applied as a custom range.
                viewModel.setFromDate("10/05/2024")
                viewModel.setToDate("12/05/2024")
                // The pair, both date strings, the filter callback and an empty completion lambda
                // are passed as the filter modal passes them.
                runBlocking { viewModel.applyDateRange(-2 to "Custom", "10/05/2024", "12/05/2024", viewModel::selectDateFilter) {} }
                // The first request is the screen's initial load, so a second one must be the
                // custom range's.
                assertTrue(runFramesUntil { requests.size >= 2 })
                // The trailing space is the empty body's separator, so date_lte must be the
                // query's last parameter.
                assertTrue(requests.last(), requests.last().contains("&date_gte=2024-05-10&date_lte=2024-05-12 "))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * The searched-products screen over the out-of-stock searches, for the checks; then it is closed and its last
     * frames run, so that no spinner keeps going and no dispatch of Compose is left waiting for the next test.
     */
    private fun onSearchedProducts(checks: (SearchedProductListViewModel) -> Unit) {
        // Built by hand from the shared repository and given to `checks`, so a test can drive it
        // directly while the screen renders it.
        val viewModel = SearchedProductListViewModel(GetSearchedProductListUseCase(repository), ProductCatalogViewMapper())
        // setup() takes the activity through create, start and resume, so the content can be set
        // and drawn straight away.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { AppTheme { SearchedProductListScreen(viewModel, null, {}, {}) } }
        try {
            checks(viewModel)
        } finally {
            // The teardown is in finally, so the activity is destroyed even when an assertion in
            // `checks` throws.
            screen.pause().stop().destroy()
            StartHarness.idle()
        }
    }

    /**
     * Runs the main looper one task at a time (a spinner's frames keep idle() from returning), the screen measured and
     * laid out after each as StartHarness.idle() does, until done or out of time.
     */
    private fun runFramesUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, because the waits include real network I/O on the
        // server's thread.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            // One task at a time, because idle() would not return while a spinner keeps posting
            // frames.
            shadowOf(Looper.getMainLooper()).runOneTask()
            ComposeScreen.nodes()
            // The short sleep gives the server thread and background coroutines time to advance
            // between tasks.
            Thread.sleep(5)
        }
        // done() is checked again, so a condition that turns true right at the deadline still
        // counts.
        return done()
    }

    @Test
    fun outOfStockCountAndItsFailure() {
        // The body has only a count; the results list and next link are absent.
        reply = """{"count":4}"""
        val count = runBlocking { GetSearchedProductListUseCase(repository).getSearchedProductsCount() }
        assertEquals(4, (count as Outcome.Success).data.count)
        // The count is read from a one-item page; only the start of the query is checked.
        assertTrue(requests.single().startsWith("GET /hyperlocal/brilelor-centre/v1/products/outofstock?page=1&page_size=1"))

        // From here every reply is a 500, and the test expects it to come back as an HttpError
        // carrying that code.
        status = 500
        reply = """{"error":"down"}"""
        val failure = runBlocking { GetSearchedProductListUseCase(repository).getSearchedProductsCount() }
        assertEquals(500, (failure as Outcome.Failure.HttpError).code)
    }

    @Test
    fun priceIsSentWholeWithTheOrderReasonAndStockAsTheOnlineFlag() {
        // An empty body is sent with no length, and the update still counts as success.
        reply = ""
        val price = runBlocking { UpdateProductPriceUseCase(repository)(77L, 12.9, 42L) }
        assertTrue(price is ApiResult.Success)
        // Worked example: price 12.9 is sent as 12, and the third argument 42 becomes the reason
        // "PRICE_MISMATCH 42"; the query shows "?null" because there is none.
        assertEquals("""PUT /hyperlocal/v2/product-variant/77?null {"price":12,"reason":"PRICE_MISMATCH 42"}""", requests[0])

        // With 0 as the third argument the body holds no reason key at all.
        runBlocking { UpdateProductPriceUseCase(repository)(77L, 30.0, 0L) }
        assertEquals("""PUT /hyperlocal/v2/product-variant/77?null {"price":30}""", requests[1])

        // The stock update sends only the is_hyperlocal_active flag, here false.
        runBlocking { UpdateProductStockUseCase(repository)(78L, false) }
        assertEquals("""PUT /hyperlocal/v2/product-variant/78?null {"is_hyperlocal_active":false}""", requests[2])
    }
}
