/*
 * Builds a real SaleTransactionRepository over a local HttpServer reached through a single
 * Retrofit instance. Its FarmerSalesApi and IBelviRaApiService both target the same server. The
 * server records each request's method, path and body, then answers with the status and reply the
 * test has set. Attachment work is answered locally, with presigned URLs handed back unchanged.
 * The test asks for the payment modes offered when accepting a payment and checks both the
 * filtered list and the one request behind it.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.AwsService
import api.LocusService
import app.api.ApiService
import app.api.FarmerSalesApi
import app.tracking.ComponentProvider
import app.ui.contract.ResultCallback
import attachments.AttachmentUtils
import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonParser
import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.features.farmersales.SaleRequestFactory
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.model.UiState
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The payment modes a farmer's payment is offered in. The backend is a local HttpServer (recording a sale runs
 * from the start against the stand-in in FarmerSalesJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
class SaleTransactionRepositoryTest {
    /**
     * Synchronized because the handler thread appends while the test thread reads.
     */
    private val requests: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    /**
     * Starts at 201 until a test sets it; the payment-mode test uses 200.
     */
    private var status = 201
    private var reply = ""
    /**
     * Port 0 takes a free port, which the Retrofit base URL reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += (exchange.requestMethod + " " + exchange.requestURI.path) to
                exchange.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // With HttpServer a length of -1 means no body, so an empty reply sends only the
            // headers and a non-empty one is sent with its exact byte length.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * One Retrofit serves both API interfaces, so every call from the repository lands on this
     * server.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Only getStorage is used; every other getter throws through error().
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
     * Saving a QR image reports false, fetchMedia does nothing, and presigned URLs come back
     * exactly as given.
     */
    private val attachments = object : AttachmentUtils {
        override fun saveQrImageWithTitle(context: Context, imageUrl: String, title: String?) = false
        override suspend fun fetchMedia(fName: String?, dataReceived: ResultCallback) {}
        override suspend fun getPreSignedUrls(urls: List<String>): List<String?> = urls
        override suspend fun getPreSignedUrl(fileName: String?): String? = fileName
    }

    /**
     * Each collaborator is a fresh instance, so no cart, payment choice or insurance cache carries
     * over from another test.
     */
    private val repository = ApplicationProvider.getApplicationContext<Context>().let { context ->
        SaleTransactionRepository(
            SaleCart(),
            PaymentModeSelection(),
            components,
            NetworkManager(context),
            FarmerSalesApiDataTransformer(attachments),
            CropInsuranceCache(),
            SaleRequestFactory(),
            attachments,
            retrofit.create(IBelviRaApiService::class.java),
            context,
        )
    }

    @Test
    fun acceptingAPaymentOffersNeitherCreditNorCash() = runBlocking {
        status = 200
        // Four modes: Cash, Credit flagged with is_credit, "Credit by lender" with no flag, and
        // UPI.
        reply = """[{"id": 1, "name": "Cash", "display_name": "Cash"},
            {"id": 2, "name": "Credit", "display_name": "Credit", "is_credit": true},
            {"id": 3, "name": "Credit by lender", "display_name": "Credit by lender"},
            {"id": 4, "name": "UPI", "display_name": "UPI"}]"""

        // The cast throws ClassCastException if the repository returns any state other than
        // Success.
        val modes = (repository.getPaymentModes("accept_payment", 0.0) as UiState.Success).data

        // For accept_payment with an amount of 0.0, only UPI remains: Cash, the flagged credit
        // mode and the lender's credit mode are all left out.
        assertEquals(listOf("UPI"), modes.map { it.name })
        // single() also fails if fetching the modes sent more than one request.
        assertEquals("GET /pos/v1/payment-mode", requests.single().first)
    }
}
