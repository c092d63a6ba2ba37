package com.brilelor.pendingpayments.presentation.paymentinfo

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.ApiService
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import app.payment.viewdata.NewOrderPaymentSummary
import app.payment.viewdata.PendingPaymentsSummary
import app.resources.strings.StringIds
import com.brilelor.pendingpayments.data.framework.source.PendingPaymentsDataSource
import com.brilelor.pendingpayments.domain.usecase.GetCustomerInfoUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase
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
import payments.PendingPaymentsAnalytics2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import v6.PendingPaymentsMapper
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/** How to pay pending dues: the summary, the accounts to pay into and the financed-DC notice. */
@RunWith(RobolectricTestRunner::class)
class PaymentInfoViewModelTest {
    private val requests = mutableListOf<String>()
    private val replies = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestURI.toString()
            val bytes = (replies[exchange.requestURI.path] ?: """{"data":null}""").toByteArray()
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
        override fun getSourceCode() = "dba"
        override fun showOrderHistory(context: Context) = Unit
        override fun getOutstandingAmount() = 0f
        override fun navigateToSessionExpired(activity: Activity) = Unit
    }

    private val events = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(
        PendingPaymentsAnalytics2::class.java.classLoader,
        arrayOf(PendingPaymentsAnalytics2::class.java)
    ) { _, method, args -> events += method.name + args.orEmpty().toList(); null } as PendingPaymentsAnalytics2

    private fun viewModel(orderType: String?) = PaymentInfoViewModel(
        GetVirtualPaymentMethodsUseCase(repository),
        PendingPaymentSummaryMapper(PaymentSummaryMapper(), host),
        GetPendingPaymentSummaryUseCase(repository),
        analytics,
        GetCustomerInfoUseCase(repository),
        host,
        SavedStateHandle(
            mapOf("partnerId" to "p-3", "ib_partner_id" to "ib-7", "orderId" to "o-1", "orderType" to orderType)
        )
    )

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aNewOrderShowsItsSummaryTheAccountsAndTheFinancedNotice() {
        replies["/payment/v1/pending-payments/summary"] = """{"data":{"current_order":{"created_at":1700000000,
            "payment_expiry":1700003600,"name":"Order 1","type":"order_request","amount":"450"},"open_intent_count":1,
            "payment_expiry":1700003600,"total_pending_amount":"450","additional_intent_count":0}}"""
        replies["/payment/v1/virtual-payment-methods"] =
            """{"data":{"transfer":{"account_name":"Brilelor","bank_name":"Axis","account_no":"001","ifsc":"UTIB0000001"},"upi":{"vpa":"dc@axis"}}}"""
        replies["/payment/v1/customer-info"] = """{"data":{"external_lender_supported":true}}"""

        val viewModel = viewModel("order_request")
        waitFor {
            viewModel.uiState.value.run { pendingPaymentSummary != null && paymentAccountData != null && showFinancedDcMsg }
        }

        val state = viewModel.uiState.value
        val summary = state.pendingPaymentSummary as NewOrderPaymentSummary
        assertEquals(1700003600L, summary.paymentExpiry)
        assertTrue(summary.totalPendingAmount, summary.totalPendingAmount.contains("450"))
        assertEquals("dc@axis", state.paymentAccountData!!.upi!!.vpa)
        assertEquals("001", state.paymentAccountData!!.transfer!!.accountNumber)
        assertEquals(StringIds.this_is_not_the_regular_account_that_you_use_to_pay_your_lenders, state.financeDcMsgForGAPLAccount)
        assertTrue(requests.toString(), requests.any { it.contains("partner_id=p-3") && it.contains("account_type=gapl") })
        assertTrue(requests.toString(), requests.any { it.contains("ib_customer_id=ib-7") && it.contains("order_id=o-1") })
        // Attempts count the open intents plus this one.
        assertTrue(events.toString(), events.any { it.startsWith("landedOnPaymentConfirmationPage[450, order_request,") && it.contains(", 2, ") })
    }

    @Test
    fun withoutACurrentOrderOnlyTheOpenIntentsAreSummedUpAndBackIsAllowed() {
        replies["/payment/v1/pending-payments/summary"] =
            """{"data":{"open_intent_count":3,"payment_expiry":1700003600,"total_pending_amount":"900"}}"""

        val viewModel = viewModel(null)
        waitFor { viewModel.uiState.value.pendingPaymentSummary != null }

        val summary = viewModel.uiState.value.pendingPaymentSummary as PendingPaymentsSummary
        assertEquals("3", summary.pendingPaymentsCount)
        assertTrue(viewModel.uiState.value.backEnabled)
        assertTrue(events.isEmpty())
    }
}
