/*
 * Tests the farmer location form's view model against a local HTTP server on a free port, which
 * answers state, district and block lookups from a fixed table and records every request. A fake
 * component provider gives the view model's repository a Retrofit API bound to that server, and
 * its other services throw if touched. The first test loads the form from a saved KYC location,
 * changes the state, district and block, submits, and reads the last PATCH body. The second test
 * points every API at a port that nothing listens on. It checks that the saved selection stays, no
 * states show, nothing is saved, and no exception reaches the main thread's handler.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.farmersales.mapper.LocationMapper
import app.tracking.ComponentProvider
import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonParser
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation
import com.pellavio.app.brilelor2.features.farmersales.model.Location
import com.pellavio.app.brilelor2.features.farmersales.repository.FarmerLocationRepository
import com.sun.net.httpserver.HttpServer
import farmer.location.FarmerLocationInteractor
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Correcting a farmer's location before a sale: the form opens on the KYC location, picking a
 * state clears the levels below it, and the corrected location is saved to the KYC record.
 */
@RunWith(RobolectricTestRunner::class)
class FarmerLocationUpdateViewModelTest {
    /**
     * Each request as "METHOD path" with its body. The list is synchronized because the server's
     * handler thread adds to it while the test thread reads it.
     */
    private val requests: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    /**
     * Replies by path. States come back as Punjab then Bihar, so the expected order Bihar, Punjab
     * in the first test shows that the list is sorted on its way into the UI state.
     */
    private val replies = mapOf(
        "/common/v1/states" to """[{"id": 2, "name": "Punjab"}, {"id": 1, "name": "Bihar"}]""",
        "/common/v1/state/2/districts" to """[{"id": 20, "name": "Ludhiana", "state": 2}]""",
        "/common/v1/state/1/districts" to """[{"id": 10, "name": "Patna", "state": 1}]""",
        "/common/v1/district/20/blocks" to """[{"id": 200, "name": "Khanna", "district": 20}]""",
        "/common/v1/district/10/blocks" to """[{"id": 100, "name": "Sadar", "district": 10}]""",
    )
    /**
     * Port 0 lets the system pick a free port. Backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The request is recorded before the reply is written, so a PATCH body can be read
            // once its caller has its answer.
            requests += (exchange.requestMethod + " " + path) to exchange.requestBody.readBytes().decodeToString()
            // Unlisted paths get "{}", except village lookups, which get "[]" so that they parse
            // as an empty list. For example, the save's PATCH gets "{}".
            val bytes = (replies[path] ?: if (path.contains("villages")) "[]" else "{}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // The server starts as the field initializes. Its port must exist before the retrofit
        // field below reads it, and fields initialize in declaration order.
        start()
    }

    /**
     * JUnit builds a new instance for each test, so each test has its own server and stops it
     * here.
     */
    @After
    fun stop() = server.stop(0)

    /**
     * The base URL carries the server's chosen port, so every Retrofit service built from this
     * instance calls the local server.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Only getStorage is wired. Each other service throws IllegalStateException through error(),
     * so any use of it fails the test.
     */
    private val components = object : ComponentProvider {
        private val api = retrofit.create(FarmerSalesApi::class.java)
        override fun getStorage(): FarmerSalesApi = api
        override fun getSyncManager(): AwsService = error("not used")
        override fun getNotificationManager(): ApiService = error("not used")
        override fun getSettingsStore(): ApolloClient = error("not used")
        override fun getDispatcher(): LocusService = error("not used")
        override fun reset() {}
    }

    /**
     * The saved KYC record: Punjab (2), Ludhiana (20), Khanna (200), record id 55 and pin code
     * 141401. The id and pin code are checked in the saved PATCH.
     */
    private val kycLocation = ResponseKycLocation(
        block = ResponseKycLocation.Block(null, 20, 200, "Khanna", ""),
        createdAt = null,
        district = ResponseKycLocation.District(null, 20, "Ludhiana", 2, ""),
        farmer = 42,
        id = 55,
        pinCode = "141401",
        state = ResponseKycLocation.State(null, 2, "Punjab", ""),
        updatedAt = "",
        verificationStatus = "APPROVED",
        village = null,
        metadata = ResponseKycLocation.MetaData(null),
    )

    /**
     * Polls for up to 5 s, idling the main looper between checks so that posted work runs. On
     * timeout it returns without failing, leaving the assertions that follow to catch it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun savesTheCorrectedLocationToTheKycRecord() {
        // IBelviRa uses the same Retrofit instance, so the KYC save also reaches the local server.
        val iBelviRa = retrofit.create(IBelviRaApiService::class.java)
        val networkManager = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
        val viewModel = FarmerLocationUpdateViewModel(
            FarmerLocationInteractor(FarmerLocationRepository(components, iBelviRa, networkManager), iBelviRa),
            LocationMapper(),
            SavedStateHandle(mapOf("farmerName" to "Ramesh", "farmerKycLocation" to kycLocation)),
        )
        // The blocks come from district 20 of the saved record, so a non-empty block list shows
        // that the form opened on the KYC location.
        waitFor { viewModel.uiState.value.states.isNotEmpty() && viewModel.uiState.value.blocks.isNotEmpty() }
        assertEquals(listOf("Bihar", "Punjab"), viewModel.uiState.value.states.map { it.name })
        assertEquals("Khanna", viewModel.uiState.value.selectedBlock?.name)

        // State 1 clears the saved block, and its districts load from
        // /common/v1/state/1/districts, which holds Patna.
        viewModel.selectLocation(Location.State("Bihar", 1))
        waitFor { viewModel.uiState.value.selectedBlock == null && viewModel.uiState.value.districts.any { it.name == "Patna" } }
        // Submitting stays disabled while the district and block are still empty.
        assertFalse(viewModel.uiState.value.isSubmitEnabled)
        viewModel.selectLocation(Location.District("Patna", 10))
        viewModel.selectLocation(Location.Block("Sadar", 100))
        waitFor { viewModel.uiState.value.isSubmitEnabled }
        assertTrue(viewModel.uiState.value.isSubmitEnabled)

        var saved = false
        // The collector starts before submitLocationDetails, so an emission made during the save
        // can reach it.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch {
            saved = viewModel.locationUpdateSuccess.first()
        }
        viewModel.submitLocationDetails()
        waitFor { saved }

        assertTrue(saved)
        collector.cancel()
        // The block's villages may still be loading as it saves: the save is the last PATCH.
        val (call, body) = requests.last { it.first.startsWith("PATCH ") }
        // The save patches the KYC record by its id, 55.
        assertEquals("PATCH /digilocker/v1/kyc-location/55", call)
        val location = JsonParser.parseString(body).asJsonObject
        assertEquals("141401", location["pin_code"].asString)
        // The new choices Bihar, Patna and Sadar (1, 10, 100) are sent, not the saved 2, 20, 200.
        assertEquals(listOf(1L, 10L, 100L), listOf("state", "district", "block").map { location[it].asLong })
    }

    /** With no connection the form opens without lists and saving saves nothing; nothing ends the app. */
    @Test
    fun withoutAConnectionTheFormStaysEmptyAndNothingIsSaved() {
        // A port that nothing listens on: every request is refused, as with no network.
        val offline = retrofit.newBuilder().baseUrl("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/").build()
        // Delegation keeps the throwing members, and only the storage API is rebuilt against the
        // offline base URL.
        val offlineComponents = object : ComponentProvider by components {
            private val api = offline.create(FarmerSalesApi::class.java)
            override fun getStorage(): FarmerSalesApi = api
        }
        // What would end the app on a device reaches the main thread's handler here.
        val crashes: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
        // The handler is replaced on the test thread, which runs the main looper, and the finally
        // block restores the previous one.
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val iBelviRa = offline.create(IBelviRaApiService::class.java)
            val networkManager = NetworkManager(ApplicationProvider.getApplicationContext<Context>())
            val viewModel = FarmerLocationUpdateViewModel(
                FarmerLocationInteractor(FarmerLocationRepository(offlineComponents, iBelviRa, networkManager), iBelviRa),
                LocationMapper(),
                SavedStateHandle(mapOf("farmerName" to "Ramesh", "farmerKycLocation" to kycLocation)),
            )
            // This wait gives the failing loads up to 5 s to run. It ends early only if something
            // reaches the handler.
            waitFor { crashes.isNotEmpty() }
            assertTrue(viewModel.uiState.value.states.isEmpty())
            // With no answer from the server, the selection still comes from the saved KYC record.
            assertEquals("Khanna", viewModel.uiState.value.selectedBlock?.name)
            var saved = false
            val collector = CoroutineScope(Dispatchers.Main.immediate).launch { saved = viewModel.locationUpdateSuccess.first() }
            viewModel.submitLocationDetails()
            waitFor { saved || crashes.isNotEmpty() }
            collector.cancel()
            // The whole list is compared, so a failure prints any exceptions that reached the
            // handler.
            assertEquals(emptyList<Throwable>(), crashes.toList())
            assertFalse(saved)
        } finally {
            main.uncaughtExceptionHandler = previous
        }
    }
}
