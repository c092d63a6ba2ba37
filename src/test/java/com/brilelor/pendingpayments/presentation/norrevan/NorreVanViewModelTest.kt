package com.brilelor.pendingpayments.presentation.norrevan

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.ApiService
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import app.resources.strings.StringIds
import com.brilelor.pendingpayments.data.framework.source.PendingPaymentsDataSource
import com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase
import com.brilelor.pendingpayments.domain.usecase.GetVirtualPaymentMethodsUseCase
import com.brilelor.pendingpayments.presentation.usecases.PaymentSummaryMapper
import com.sun.net.httpserver.HttpServer
import communication.ExternalCommunication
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
import v6.PendingPaymentsMapper
import java.net.InetSocketAddress

/** Account details to pay the outstanding into: the lender's account or the DC's own virtual account. */
@RunWith(RobolectricTestRunner::class)
class NorreVanViewModelTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = when (exchange.requestURI.path) {
                "/payment/v1/virtual-payment-methods" ->
                    """{"data":{"transfer":{"account_name":"Lender Ltd","bank_name":"HDFC","account_no":"777","ifsc":"HDFC0000001"}}}"""
                "/payment/v1/customer-info" -> """{"data":{"external_lender_supported":true}}"""
                else -> """{"data":null}"""
            }.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val repository = PendingPaymentsDataSource(
        object : DispatcherProvider {
            override fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
        },
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ApiService::class.java),
        PendingPaymentsMapper()
    )

    private val host = object : ExternalCommunication {
        override fun getLanguage() = "en"
        override fun openAppUtils(activity: Activity) = Unit
        override fun openOrderHistoryDetails(context: Context, orderRequestNumber: String, outstandingAmount: String?, source: String?) = Unit
        override fun openGarviDor(context: Context, schemeId: String) = Unit
        override fun openEmptyGarviDor(context: Context) = Unit
        override fun getSourceCode() = "aims"
        override fun showOrderHistory(context: Context) = Unit
        override fun getOutstandingAmount() = 0f
        override fun navigateToSessionExpired(activity: Activity) = Unit
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out: $requests", condition())
    }

    @Test
    fun aFinancedDcPayingItsOutstandingGetsTheLendersAccountWithoutCopying() {
        val viewModel = NorreVanViewModel(
            GetVirtualPaymentMethodsUseCase(repository),
            PendingPaymentSummaryMapper(PaymentSummaryMapper(), host),
            GetCustomerInfoUseCase(repository),
            host,
            SavedStateHandle(mapOf("partnerId" to "p-3", "account_type" to "lender", "outstanding_amount" to "₹1,250.00"))
        )
        waitFor { viewModel.uiState.value.run { paymentAccountData != null && showFinanceDcMsgForLenderAccount } }

        val state = viewModel.uiState.value
        assertEquals("777", state.paymentAccountData!!.transfer!!.accountNumber)
        assertEquals("₹1,250.00", state.outStandingAmount)
        assertEquals(StringIds.lender_s_account_details, state.headerRes)
        assertEquals(false, state.enableCopy)
        assertEquals(false, state.showFinanceDcMsgForGAPLAccount)
        assertEquals(
            StringIds.this_is_not_the_regular_account_that_you_use_to_pay_for_prepaid_orders_abs_and_advance_payments_aims,
            state.financeDcMsgForLenderAccount
        )
        assertTrue(requests.toString(), requests.any { it.contains("partner_id=p-3") && it.contains("account_type=lender") })

        viewModel.clearError()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.uiState.value.showFinanceDcMsgForLenderAccount)
    }
}
