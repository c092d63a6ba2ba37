/*
 * Runs BankDetailsOtpViewModel with real use cases over Retrofit against a local server that
 * records each request and answers by path: validate returns a hashcode, the account path a stored
 * account, and anything else an empty 200. Constructing the view model sends the OTP generate
 * request; onOtpEntered sends validate, and once its hash is back submit becomes enabled;
 * submitBankDocuments then posts the account with that hash and afterwards the passbook under the
 * account id the reply gave. The test waits on the request count, so indexes in requests follow
 * the order calls reached the server.
 */
package com.brilelor.kyc.features.bank

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.KycService
import com.brilelor.kyc.features.bank.addbankdetails.BankDetailsOtpViewModel
import com.brilelor.kyc.features.bank.model.BankRecords
import com.sun.net.httpserver.HttpServer
import coroutines.dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import usecase.AddBankDetailsUseCase
import usecase.AddBankDocumentsUseCase
import usecase.SendKycOtpUseCase
import usecase.ValidateKycOtpUseCase
import java.net.InetSocketAddress

/** Job: add a farmer's bank account, confirmed by the farmer's OTP, with its passbook photo. */
@RunWith(RobolectricTestRunner::class)
class BankDetailsOtpViewModelTest {
    /**
     * The handler thread appends while the test reads, so both sides lock on the list.
     */
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            synchronized(requests) { requests += path + " " + exchange.requestBody.readBytes().decodeToString() }
            // Matched by suffix, so ".../user-bank-account/55/details" does not end with
            // "/user-bank-account" and gets the empty reply.
            val reply = when {
                path.endsWith("/action/validate") -> """{"hashcode":"h-9"}"""
                path.endsWith("/user-bank-account") -> """{"id":55,"account_number":"12345678","ifsc_code":"SBIN0000001","verification_status":"PENDING"}"""
                else -> ""
            }.toByteArray()
            // A length of -1 tells HttpServer no body follows; otherwise the exact byte count is
            // declared.
            exchange.sendResponseHeaders(200, if (reply.isEmpty()) -1 else reply.size.toLong())
            exchange.responseBody.use { if (reply.isNotEmpty()) it.write(reply) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Idles the main looper every 10 ms for up to 10 s; on timeout it returns quietly and the next
     * assertion fails instead.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The count is cumulative: 2 after entering the OTP, 4 after submitting, as two more requests
     * are expected.
     */
    private fun awaitRequests(count: Int) = await { synchronized(requests) { requests.size } >= count }

    @Test
    fun otpConfirmedAccountIsAddedWithItsPassbook() {
        // IO keeps the blocking Retrofit calls off the main looper that await drives by hand.
        val dispatchers = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(KycService::class.java)
        val records = BankRecords(
            passbookPhoto = "https://files/passbook.jpg", accountNumber = "12345678", ifscCode = "SBIN0000001",
            ifscDetails = BankRecords.IFSCDetails("SBI", "Pune")
        )
        // The SavedStateHandle entries supply the farmer id 7 seen in the paths and the records
        // whose passbook URL is posted last.
        val viewModel = BankDetailsOtpViewModel(
            SendKycOtpUseCase(dispatchers, service),
            ValidateKycOtpUseCase(dispatchers, service),
            AddBankDocumentsUseCase(dispatchers, service),
            AddBankDetailsUseCase(dispatchers, service),
            SavedStateHandle(
                mapOf("FARMER_ID" to 7L, "FARMER_AUTH_ID" to "auth-7", "NUMBER" to "9000000000", "NAME" to "Ram",
                    "DOCUMENT_ID" to 2L, BankDetailsOtpViewModel.BANK_RECORDS to records)
            )
        )
        awaitRequests(1)
        // Sent with no call besides construction, so the view model's start alone triggers the
        // generate request.
        assertEquals("/digilocker/v1/kyc-otp/action/generate {\"farmer_id\":7,\"document_type\":\"bank_account\"}", requests[0])

        viewModel.onOtpEntered("1234")
        awaitRequests(2)
        // startsWith, since the body may carry more fields after the OTP.
        assertTrue(requests[1], requests[1].startsWith("/digilocker/v1/kyc-otp/action/validate {\"otp\":\"1234\""))
        // Submitting before this could post the account without the "h-9" hash the validate reply
        // just supplied.
        await { viewModel.uiState.value.isSubmitEnabled == true }

        viewModel.submitBankDocuments()
        awaitRequests(4)
        // The account post carries the hash from the validate reply and the records' account
        // number.
        assertTrue(requests[2], requests[2].startsWith("/digilocker/v2/farmer/7/user-bank-account ") &&
            requests[2].contains("\"otp_hash\":\"h-9\"") && requests[2].contains("\"account_number\":\"12345678\""))
        // The 55 comes from the account post's reply, and bank_document_type is the same 2 given
        // as DOCUMENT_ID.
        assertEquals("/digilocker/v1/farmer/7/user-bank-account/55/details {\"front_url\":\"https://files/passbook.jpg\",\"bank_document_type\":2}", requests[3])
    }
}
