package com.brilelor.kyc.features.recordsale

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.KycService
import com.brilelor.kyc.feature.otp.OtpUseCase
import com.brilelor.kyc.features.recordsale.composable.otp.RecordSaleOtpViewModel
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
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
import usecase.RegisterSaleUseCase
import usecase.SendKycOtpUseCase
import java.net.InetSocketAddress

/** Job: record a farmer sale once the farmer's OTP checks out. */
@RunWith(RobolectricTestRunner::class)
class RecordSaleOtpViewModelTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(requests) {
                requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                    exchange.requestBody.readBytes().decodeToString()
            }
            val bytes = if (exchange.requestURI.path.endsWith("validate-otp")) """{"hashcode":"h-1"}""".toByteArray() else ByteArray(0)
            exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun awaitRequests(count: Int) = await { synchronized(requests) { requests.size } >= count }

    @Test
    fun validOtpLetsTheSaleBeRegisteredForWhatItValidated() {
        val dispatchers = object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        }
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(KycService::class.java)
        val viewModel = RecordSaleOtpViewModel(
            OtpUseCase(dispatchers, service),
            SendKycOtpUseCase(dispatchers, service),
            RegisterSaleUseCase(dispatchers, service),
            SavedStateHandle(mapOf("FARMER_ID" to 7L, "NAME" to "Ram", "NUMBER" to "9000000000", "REGISTER_SALE_VALIDATE_FOR" to "insurance"))
        )

        viewModel.updateOtp("1234")
        awaitRequests(1)
        await { viewModel.uiState.value.isSubmitEnabled == true }
        assertEquals("POST /pos/v1/farmer/7/validate-otp {\"otp\":\"1234\"}", requests[0])
        assertEquals("Ram", viewModel.uiState.value.name)
        assertTrue(viewModel.uiState.value.isSubmitEnabled == true)

        viewModel.registerSaleRequest = RegisterSaleRequest(emptyList(), "100.00", listOf(RegisterSalePaymentModeRequest(3, "100.0")))
        viewModel.registerSale()
        awaitRequests(2)
        assertTrue(requests[1], requests[1].startsWith("POST /pos/v1/farmer/7/order?send_otp=false&validate_for=insurance "))
        assertTrue(requests[1], requests[1].contains("\"total_price\":\"100.00\""))
    }
}
