/*
 * Checks that the insurance dashboard's use cases, InsuranceDashboardRepositoryImpl and the
 * Retrofit InsuranceDashboardApi put each filter into the query parameter of its own name, against
 * a JDK HttpServer on a local port. The server records each request's decoded query as a map and
 * answers with whatever status and body the test set beforehand. The repository is built once per
 * test in setup, and most tests compare queries.single() with an expected map, so each call must
 * send exactly one request. Screen tests host composables in a bare ComponentActivity and drive
 * Robolectric's main looper by hand.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.InsuranceDashboardApi
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.features.insurance.dashboard.data.repository.InsuranceDashboardRepositoryImpl
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport
import com.pellavio.app.brilelor2.features.insurance.dashboard.filter.DateRangeFilters
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.GetInsuranceProductUseCase
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListScreen
import com.pellavio.app.brilelor2.features.insurance.dashboard.insuranceproductlist.InsuranceProductListViewModel
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.InsuranceDashboardCardUseCase
import com.pellavio.app.brilelor2.features.insurance.dashboard.insurancereport.ui.model.DateFilterType
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycList
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycListUseCase
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycViewModel
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model.GenderFilter
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.SalesReportDataSource
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The insurance dashboard's report cards, sales report and farmer KYC list, each from its use case
 * through InsuranceDashboardRepositoryImpl and InsuranceDashboardApi to a local server: every filter
 * must reach the query parameter of its own name. Also what the screens over them make of a filter
 * picked and of a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceDashboardFiltersTest {
    /**
     * Bound to port 0 so the system picks a free port; the Retrofit base URL reads that port back
     * from server.address.
     */
    private lateinit var server: HttpServer
    /**
     * One map per request, in arrival order. Comparing a whole map proves that no other parameter
     * was sent, so a null filter must be left out of the query entirely.
     */
    private val queries = mutableListOf<Map<String, String>>()
    /**
     * The status and body are shared by every request, so a test sets them before its call; the
     * defaults are 200 with an empty JSON object.
     */
    private var status = 200
    private var body = "{}"

    private lateinit var repository: InsuranceDashboardRepositoryImpl

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler runs on the server's own thread. rawQuery is still percent-encoded and is
        // null when the URL has no query, which orEmpty turns into an empty map.
        server.createContext("/") { exchange ->
            queries += exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { pair ->
                    val (key, value) = pair.split('=', limit = 2)
                    // Decodes the value, so "+" or "%20" becomes a space before it is compared.
                    key to URLDecoder.decode(value, "UTF-8")
                }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Sends the exact body length so the client reads the whole body and then the exchange
            // ends.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(InsuranceDashboardApi::class.java)
        // The repository runs its calls on Dispatchers.IO, off the thread that runBlocking holds.
        val dispatcher = object : DispatcherProvider {
            override fun getDispatcher() = Dispatchers.IO
        }
        repository = InsuranceDashboardRepositoryImpl(dispatcher, api)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun reportCardsSendPremiumFiltersAndDatesInTheirOwnSlots() = runBlocking {
        status = 500
        body = """{"message":"down"}"""
        val result = InsuranceDashboardCardUseCase(repository)
            .fetchDashboardCardData(free = "0", paid = "0", startDate = "2024-04-01", endDate = "2024-04-30")

        assertEquals(
            mapOf(
                "cost_to_farmer" to "0",
                "cost_to_farmer__gt" to "0",
                "created_at__date__gte" to "2024-04-01",
                "created_at__date__lte" to "2024-04-30"
            ),
            queries.single()
        )
        // A server error comes back as a failure carrying its status code.
        assertEquals(500, (result as ApiResult.Failure.HttpError).code)
    }

    @Test
    fun salesReportSendsPagingFiltersAndPhoneSearchInTheirOwnSlots() = runBlocking {
        body = """{"count":1,"next":null,"results":[{"cost_to_farmer":"0","created_at":"2024-04-02",
            "farmer_id":7,"farmer_name":"Ravi","gender":null,"id":11,"phone_number":"9876543210",
            "policy_order_details":[{"enrollment_number":"EN1","units_purchased":2}],
            "sum_insured":"5000","total_premium_amount":"120"}]}"""
        // df is null, so the expected map has no cost_to_farmer key, while dp "0" still becomes
        // cost_to_farmer__gt. searchKeyword is matched against the farmer's phone number.
        val result = SalesReportDataSource(repository).fetchSalesReport(
            pageNumber = 2, pageSize = 10, df = null, dp = "0",
            startDate = "2024-04-01", endDate = "2024-04-30", searchKeyword = "98765"
        )

        assertEquals(
            mapOf(
                "page" to "2",
                "page_size" to "10",
                "cost_to_farmer__gt" to "0",
                "created_at__date__gte" to "2024-04-01",
                "created_at__date__lte" to "2024-04-30",
                "farmer__phone_number__icontains" to "98765"
            ),
            queries.single()
        )
        val report = (result as ApiResult.Success<ResponseSalesReport>).data
        assertEquals("Ravi", report.results.single().farmerName)
        // units_purchased sits inside the nested policy_order_details array, so this also checks
        // the nested snake_case fields.
        assertEquals(2, report.results.single().policyOrderDetails.single().unitsPurchased)
    }

    @Test
    fun farmerKycListSendsScreenGenderStatusAndNameInTheirOwnSlots() = runBlocking {
        body = """{"farmer_kyc_list":[{"auth_id":"a-1","full_name":"Sita","gender":"female","id":5,
            "kyc_status":"pending","odoo_id":null,"phone_number":"9000000001"}]}"""
        // screenName becomes card_type and farmerName becomes search_farmer. gender and kycStatus
        // keep their own names apart from the snake_case of kyc_status.
        val result = FarmerKycListUseCase(repository).fetchFarmerKycList(
            screenName = "pending", gender = "female", kycStatus = "pending", farmerName = "Sit"
        )

        assertEquals(
            mapOf("card_type" to "pending", "gender" to "female", "kyc_status" to "pending", "search_farmer" to "Sit"),
            queries.single()
        )
        val farmer = (result as ApiResult.Success<ResponseKycList>).data.farmerKycList.single()
        assertEquals("a-1", farmer.authId)
        // The JSON id 5 is read as a Long.
        assertEquals(5L, farmer.id)
    }

    /** A gender picked in the farmer KYC list's filters is the one its screen state then holds. */
    @Test
    fun farmerKycListStateHoldsTheAppliedGenderFilter() {
        val viewModel = FarmerKycViewModel(FarmerKycListUseCase(repository), InsuranceDashboardMapper(), SavedStateHandle())
        var state: FarmerKycList? = null
        // viewModelScope dispatches on the main dispatcher, which under Robolectric is the paused
        // main looper. The collector therefore only starts, and state only changes, when the
        // looper is idled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { state = it } }

        viewModel.applyFilter(GenderFilter.Male)
        // Runs the collector and the filter update; state then holds the latest emission.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GenderFilter.Male, state?.genderFilter)
    }

    /** The insurance product list whose first page fails to load says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun productListThatFailsToLoadShowsTheError() {
        // Every request fails, so the list's first page load ends in an error.
        status = 500
        body = """{"message":"down"}"""
        val viewModel = InsuranceProductListViewModel(GetInsuranceProductUseCase(repository), InsuranceDashboardMapper())
        // setup() creates, starts and resumes the activity so that setContent can compose at once.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { InsuranceProductListScreen(onBackPress = {}, viewModel = viewModel) }

        // One task at a time: an endless spinner's frames would keep the looper's idle() from returning.
        val end = System.currentTimeMillis() + 20_000
        while (!ComposeScreen.shows("Something went wrong") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            // The request runs on another thread, so the short sleep gives it time between
            // main-looper tasks.
            Thread.sleep(5)
        }
        assertTrue("the error is not shown: " + ComposeScreen.texts(), ComposeScreen.shows("Something went wrong"))
        // The screen's pending frame runs, so that no dispatch of Compose is left waiting for the next test.
        StartHarness.idle()
    }

    /** In a custom date range, once the end date is picked the start date's picker goes no later than it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customRangeStartPickerStopsAtThePickedEndDate() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Opens the sheet with Today preselected and ignores the applied result.
        screen.setContent { DateRangeFilters(sheetState = true, preSelectedFilter = DateFilterType.Today) {} }
        ComposeScreen.waitForText("Dashboard custom")
        ComposeScreen.click("Dashboard custom")
        ComposeScreen.waitForText("DD/MM/YYYY")
        // The end date first: the second of the two unset date fields, 5 March 2024 picked.
        ComposeScreen.click("DD/MM/YYYY", n = 1)
        val end = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months count from zero, so MARCH is 2 here.
        end.updateDate(2024, Calendar.MARCH, 5)
        StartHarness.tap(end.getButton(DialogInterface.BUTTON_POSITIVE))
        StartHarness.idle()

        ComposeScreen.click("DD/MM/YYYY")
        val start = ShadowDialog.getLatestDialog() as DatePickerDialog
        // maxDate is in epoch milliseconds and is formatted in the default time zone, so the start
        // picker's upper bound must fall on the picked end day.
        assertEquals("05/03/2024", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(start.datePicker.maxDate)))
    }

    @Test
    fun unreachableServerIsAnExceptionFailure() = runBlocking {
        // With the server stopped the connection is refused, so no HTTP status exists and the
        // failure must be an exception, not an HttpError.
        server.stop(0)
        val result = FarmerKycListUseCase(repository).fetchFarmerKycList("pending", null, null, null)
        assertTrue(result is ApiResult.Failure.ExceptionFailure)
    }
}
