/*
 * Calls TotalSaleUseCase through the repository, TotalSaleSourceImpl and a Retrofit client against
 * a loopback HttpServer, which records raw queries and replies with the status and body the test
 * set. The first tests check the query for a range and category, and how totals and daily records
 * map, including null amounts. They also check that a missing record list becomes empty, that a
 * missing data object stays null, and that a 500 is an HttpError. The last test builds a
 * TotalSaleViewModel on the same use case and checks that the server's error message shows until
 * onRetry loads a report.
 */
package com.pellavio.app.brilelor2.features.totalsale

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.FirebaseApp
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.quietAnalytics
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data.CatalogBrandsAndCategoriesSource
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.mapper.ProductCatalogMapper
import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService
import com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper
import com.pellavio.app.brilelor2.features.totalsale.data.repository.TotalSaleRepository
import com.pellavio.app.brilelor2.features.totalsale.data.source.TotalSaleSourceImpl
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.usecase.TotalSaleUseCase
import com.pellavio.app.brilelor2.features.totalsale.presentation.analysis.TotalRecordSaleAnalytics
import com.pellavio.app.brilelor2.features.totalsale.presentation.viewmodel.TotalSaleViewModel
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DefaultDispatcherProvider
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import totalsale.TotalSaleStateMapper
import uitext.UiText

/**
 * The total-sales report: the use case asks the sales-report endpoint for a date range and
 * category, and the report body comes back as a TotalSaleEntity. The backend is a local HttpServer.
 */
@RunWith(RobolectricTestRunner::class)
class TotalSaleUseCaseTest {
    private lateinit var server: HttpServer
    /**
     * Raw queries keep their encoding, so the comparison sees exactly what was sent.
     */
    private val queries: MutableList<String?> = Collections.synchronizedList(mutableListOf())
    /**
     * The server thread reads status and body on each request; tests change them between calls.
     */
    private var status = 200
    private var body = ""

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Idempotent: the app's own start-up makes the same default app on a background thread.
        FirebaseApp.initializeApp(context)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only the dc_transaction report path answers; other paths get the server's not-found
        // reply.
        server.createContext("/pos/v1/sales_report/dc_transaction") { exchange ->
            queries.add(exchange.requestURI.rawQuery)
            respond(exchange, status, body)
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Writes a JSON reply. An empty text is sent with length -1, which tells HttpServer there is
     * no body, since a length of 0 would mean a chunked body.
     */
    private fun respond(exchange: HttpExchange, code: Int, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Builds a new client and chain per call, after the server has its port.
     */
    private fun useCase(): TotalSaleUseCase {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(TotalSaleAPIService::class.java)
        return TotalSaleUseCase(TotalSaleRepository(TotalSaleSourceImpl(DefaultDispatcherProvider(), api, TotalSaleMapper())))
    }

    @Test
    fun reportForRangeAndCategoryComesBackAsEntity() {
        body = """{"data":{"total_sale_amount":1250.5,"sales_record":[
            {"date":"2026-12-01","date_display":"01 Dec","online_sale":200.0,"shop_sale":50.5},
            {"date":"2026-12-02","date_display":"02 Dec","online_sale":null,"shop_sale":1000.0}]}}"""
        // Invoked as a function with start date, end date and a category id as a string.
        val result = runBlocking { useCase()("2026-12-01", "2026-12-07", "12") }

        // The category goes out as category_ids, after the two dates.
        assertEquals("start_date=2026-12-01&end_date=2026-12-07&category_ids=12", queries.single())
        assertTrue(result is ApiResult.Success)
        // totalSaleData is read from the reply's data object.
        val data = (result as ApiResult.Success<TotalSaleEntity>).data.totalSaleData!!
        // A delta of zero demands an exact value.
        assertEquals(1250.5, data.totalSaleAmount!!, 0.0)
        assertEquals(listOf("01 Dec", "02 Dec"), data.salesRecord!!.map { it.dateDisplay })
        assertEquals(50.5, data.salesRecord!![0].shopSale!!, 0.0)
        // A null online_sale stays null and is not turned into zero.
        assertEquals(null, data.salesRecord!![1].onlineSale)
    }

    @Test
    fun reportWithoutDataOrRecords() {
        // A data object without sales_record: the list becomes empty, unlike the farmer-count
        // entity, which keeps a missing list null.
        body = """{"data":{"total_sale_amount":0.0}}"""
        // A null category; the query is not checked here.
        val noRecords = runBlocking { useCase()("2026-12-01", "2026-12-07", null) }
        assertEquals(emptyList<Any>(), (noRecords as ApiResult.Success<TotalSaleEntity>).data.totalSaleData!!.salesRecord)

        // With no data key at all, totalSaleData itself is null.
        body = """{}"""
        val noData = runBlocking { useCase()("2026-12-01", "2026-12-07", null) }
        assertEquals(null, (noData as ApiResult.Success<TotalSaleEntity>).data.totalSaleData)
    }

    @Test
    fun serverErrorIsHttpFailure() {
        // Any body with a 500 status gives an HttpError carrying that code.
        status = 500
        body = """{"error":"down"}"""
        val result = runBlocking { useCase()("2026-12-01", "2026-12-07", null) }
        assertTrue(result is ApiResult.Failure.HttpError)
        assertEquals(500, (result as ApiResult.Failure.HttpError).code)
    }

    @Test
    fun aFailedReportShowsTheServersMessageUntilARetryLoads() {
        // Set before the view model is built, because it requests the report on construction.
        status = 500
        body = """{"error":{"message":"Server busy"}}"""
        // The category filters' lookup (GraphQL) finds no such endpoint here; the report shows without them.
        val components = object : ComponentProvider {
            // Uses the same port as the report server, which has a context only for the report
            // path.
            private val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()

            // Only getSettingsStore is used; the other getters throw if they are called.
            override fun getStorage(): FarmerSalesApi = error("not used")
            override fun getSyncManager(): AwsService = error("not used")
            override fun getNotificationManager(): ApiService = error("not used")
            override fun getSettingsStore(): ApolloClient = apollo
            override fun getDispatcher(): LocusService = error("not used")
            override fun reset() {}
        }
        // The real use case built above, a real category-list use case over the provider, quiet
        // analytics and the state mapper.
        val viewModel = TotalSaleViewModel(
            useCase(),
            GetCategoryListUseCase(
                CatalogBrandsAndCategoriesSource(NetworkManager(ApplicationProvider.getApplicationContext<Context>()), components),
                ProductCatalogMapper()
            ),
            TotalRecordSaleAnalytics(quietAnalytics()),
            TotalSaleStateMapper()
        )
        // Like a polling wait of up to ten seconds that idles the main looper, but without an
        // assert of its own; the assertions after each call catch a timeout.
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // The message shown is the error.message from the 500 body.
        idleUntil { viewModel.uiState.value.errorMessage != UiText.PlainText("") }
        assertEquals(UiText.PlainText("Server busy"), viewModel.uiState.value.errorMessage)

        // The server is switched before the retry, so the reload gets a report with a zero total
        // and no records.
        status = 200
        body = """{"data":{"total_sale_amount":0.0}}"""
        viewModel.onRetry()
        // Report data present means the retry has loaded, and the error message is back to empty.
        idleUntil { viewModel.uiState.value.totalSaleData != null }
        assertEquals(UiText.PlainText(""), viewModel.uiState.value.errorMessage)
    }
}
