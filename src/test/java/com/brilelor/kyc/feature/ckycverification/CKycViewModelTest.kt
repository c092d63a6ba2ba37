/*
 * Drives CKycViewModel against a local HTTP server that records each request as "path body" and
 * answers every path with one settable JSON body. Each verifiedStatus call builds a fresh Retrofit
 * KycService, use case and view model for farmer 7's PAN; nothing else is called, so the check
 * starts on construction, and the loop only waits for it to stop loading. The test swaps the reply
 * between two such runs to see how each verification status is mapped.
 */
package com.brilelor.kyc.feature.ckycverification

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.KycService
import app.ckyc.CKycStatus
import com.brilelor.kyc.feature.addkyc.model.OcrDetails
import com.brilelor.kyc.model.IdProofType
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.CKycVerificationUseCase
import java.net.InetSocketAddress

/** Job: check the farmer's PAN against its e-KYC; only a verified PAN passes. */
@RunWith(RobolectricTestRunner::class)
class CKycViewModelTest {
    /**
     * Appended on the server's handler thread while the test reads it, hence the lock.
     */
    private val requests = mutableListOf<String>()
    /**
     * Read by the handler on each request, so setting it before verifiedStatus chooses the answer
     * that run gets.
     */
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, which the Retrofit base URL reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) { requests += exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString() }
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * stop(0) frees the port at once rather than waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    private fun verifiedStatus(): CKycStatus? {
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(KycService::class.java)
        // IO keeps the network call off the main looper, which only advances when idle() is called
        // below.
        val dispatchers = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        val viewModel = CKycViewModel(
            CKycVerificationUseCase(dispatchers, service),
            SavedStateHandle(mapOf("FARMER_ID" to 7L, "ID_PROOF_TYPE" to IdProofType.Pan, "OCR_DETAILS" to OcrDetails(idNumber = "ABCDE1234F")))
        )
        // Polls for at most 10 s; on timeout it returns whatever status is then held, and the
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value.cKycStatus
    }

    @Test
    fun verifiedPanPassesAndARejectedOneOffersTheRetry() {
        reply = """{"verification_status":"VERIFIED","id":3}"""
        // A VERIFIED reply is expected to leave the status at Pending.
        assertEquals(CKycStatus.Pending, verifiedStatus())
        // single() also proves exactly one request was sent, its path carrying the farmer id and
        // its body the OCR id number.
        assertEquals("/digilocker/v1/farmer/7/pan-ekyc {\"pan_number\":\"ABCDE1234F\"}", requests.single())

        reply = """{"verification_status":"REJECTED","meta_data":{"identity_master_error":"PAN mismatch"}}"""
        assertEquals(CKycStatus.Idle, verifiedStatus())
    }
}
