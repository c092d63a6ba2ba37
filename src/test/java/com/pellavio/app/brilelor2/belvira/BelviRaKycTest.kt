/*
 * Runs the KYC status and OTP calls end to end. Each call goes from a use case through
 * BelviRaRepository, BelviRaRemoteDataSource and KycEntityMapper to a Retrofit service aimed at an
 * in-process HttpServer. setUp builds a new server and repository for every test. The server
 * records each request and answers with whatever status and reply hold when the request arrives. A
 * test therefore sets those two fields before it calls a use case, and reads requests.last()
 * afterwards to see what was sent.
 */
package com.pellavio.app.brilelor2.belvira

import android.content.Context
import app.ui.contract.PdfDownloader
import app.ui.contract.ResultCallback
import com.pellavio.app.brilelor2.belvira.data.api.IBelviRaApiService
import com.pellavio.app.brilelor2.belvira.data.repositories.BelviRaRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.ValidateOtpResultEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaSmsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.ValidateOtpUseCase
import com.pellavio.app.brilelor2.belvira.framework.network.source.BelviRaRemoteDataSource
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lanbelor.KycEntityMapper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J8: a farmer's insurance KYC status (identity proof and bank account with their verification
 * states) and the OTP that confirms a proof, through the use cases, repository, data source, mapper
 * and Retrofit service against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class BelviRaKycTest {

    private lateinit var server: HttpServer
    /**
     * Each request the server receives, as (method, URI with query, body), in arrival order. Tests
     * read only the last entry, so earlier calls in the same test don't disturb the checks.
     */
    private val requests = mutableListOf<Triple<String, String, String>>()
    /**
     * The handler reads this field and reply at request time. Changing them between two calls
     * within one test changes only the later answer.
     */
    private var status = 200
    private var reply = ""

    private lateinit var repository: BelviRaRepository

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default. The
        // Retrofit base URL below reads back the port that was actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += Triple(exchange.requestMethod, exchange.requestURI.toString(), body)
            val bytes = reply.toByteArray()
            // A length of -1 tells HttpServer that no body follows, which the empty reply of the
            // OTP send relies on. Otherwise the exact byte count is sent, for example 20 for
            // {"hashcode":"h-123"}.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // Closing the response body ends the exchange even when nothing was written. Without
            // it the client would wait for the answer to finish.
            exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
        }
        server.start()
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(IBelviRaApiService::class.java)
        // Every repository call runs on Dispatchers.IO. runBlocking in the tests waits for that
        // work to finish before the assertions run.
        val dispatcher = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        // NoPdfs fills the repository's document downloader, which these KYC calls never need.
        repository = BelviRaRepository(
            BelviRaRemoteDataSource(dispatcher, service, KycEntityMapper()),
            NoPdfs,
        )
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun proofWithoutReviewDataHasNoNotesNorCkycNumber() = runBlocking {
        // A proof with no review fields and an empty bank-account list. This checks what the
        // mapper produces when those fields are absent.
        reply = """
            {"user_identity_proof":[{"id":12,"identity_proof_number":"N1","verification_status":"PENDING",
              "identity_proof_type":3}],"user_bank_account":[]}
        """.trimIndent()

        // The cast throws if the call did not succeed, so any failure result fails the test here.
        val entity = (GetAllDigitalDocumentUseCase(repository)(5L) as ApiResult.Success).data

        val proof = entity.userResponseIdentityProof.single()
        // Absent agent notes map to an empty list, and the CKYC number is missing somewhere along
        // the chain of nullable objects.
        assertEquals(emptyList<String>(), proof.metaData.agentNotes)
        assertNull(proof.metaData.idMasterCKycResponse?.cKyc?.details?.cKycNo)
        assertEquals(emptyList<Any>(), entity.userResponseBankAccount)
        // No verification status is derived for the proofs when the reply carries none.
        assertNull(entity.idProofVerificationStatus)
    }

    @Test
    fun otpIsSentAndItsValidationGivesTheHashForTheNextRequest() = runBlocking {
        // An empty reply makes the server send no body, which is the case the next assertion
        // covers.
        reply = ""
        val sentResult = SendOtpViaSmsUseCase(repository)(farmerId = 77L, documentType = "identity_proof")
        // The answer has no body (Response<Void>): the send still succeeds.
        assertTrue(sentResult is ApiResult.Success)
        // Method and path are compared as one pair, so a wrong verb or a wrong path both show in
        // the same failure message.
        assertEquals("POST" to "/digilocker/v1/kyc-otp/action/generate", requests.last().first to requests.last().second)
        val sent = JSONObject(requests.last().third)
        assertEquals(77L, sent.getLong("farmer_id"))
        assertEquals("identity_proof", sent.getString("document_type"))

        // Only the reply changes for the validation call; status stays at 200 from the field's
        // default.
        reply = """{"hashcode":"h-123"}"""
        val result = ValidateOtpUseCase(repository)(otp = "4321", farmerId = 77L, documentType = "identity_proof")

        assertEquals(ValidateOtpResultEntity("h-123"), (result as ApiResult.Success).data)
        val validated = JSONObject(requests.last().third)
        assertEquals("/digilocker/v1/kyc-otp/action/validate", requests.last().second)
        assertEquals("4321", validated.getString("otp"))
        assertEquals("identity_proof", validated.getString("document_type"))
    }

    @Test
    fun rejectedOtpComesBackAsHttpError() = runBlocking {
        // A 400 answer carrying an error body must come back as an HttpError failure that holds
        // the status code, not as a success.
        status = 400
        reply = """{"error":{"message":"Invalid OTP"}}"""
        val result = ValidateOtpUseCase(repository)(otp = "0000", farmerId = 77L, documentType = "identity_proof")
        assertEquals(400, (result as ApiResult.Failure.HttpError).code)
    }

    /** The KYC status calls read no documents. */
    private object NoPdfs : PdfDownloader {
        override fun downloadPDF(context: Context?, pdfUrl: String?, fileName: String?, directory: String?) = Unit
        override fun showPdf(context: Context?, url: String?, callbackTag: String?) = Unit
        override suspend fun requestPdf(pdfUrl: String?, callback: ResultCallback?): Any? = null
        override fun isPdfAvailable(context: Context?, url: String?): Boolean = false
        override suspend fun mergePdfs(urls: MutableList<String>?): MutableList<String> = mutableListOf()
        /**
         * Returns the file name unchanged as the signed URL, since no KYC call reads it.
         */
        override suspend fun getPreSignedUrl(fileName: String?): String? = fileName
    }
}
