package com.brilelor.pendingpayments.presentation.customerorderintents

import android.app.Activity
import android.content.Context
import android.os.Looper
import api.ApiService
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import com.brilelor.pendingpayments.data.framework.source.PendingPaymentsDataSource
import com.brilelor.pendingpayments.domain.usecase.GetCustomerOrderIntentsUseCase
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

/** Customers' open order intents, with the totals over all of them. */
@RunWith(RobolectricTestRunner::class)
class CustomerOrderIntentsViewModelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = """{"data":{"booking_count":"1","order_count":"2","total_pending_amount":"900","results":[
                {"amount":"900","booking_count":"1","coordinator_name":"Asha","coordinator_phone":"98","name":"Ravi Agro",
                 "order_count":"2","payment_expiry":1700000000,"ib_customer_id":"ib-7","partner_id":"p-3"}]}}""".toByteArray()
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
    ) { _, method, _ -> events += method.name; null } as PendingPaymentsAnalytics2

    @Test
    fun eachCustomerIsListedWithWhatTheyOweAndTheLandingIsLoggedOnce() {
        val viewModel = CustomerOrderIntentsViewModel(
            GetCustomerOrderIntentsUseCase(repository),
            PendingPaymentSummaryMapper(PaymentSummaryMapper(), host),
            analytics
        )
        viewModel.getCustomerOrderIntents()
        val end = System.currentTimeMillis() + 5000
        while (viewModel.uiState.value.customerOrderIntentData == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val state = viewModel.uiState.value
        assertTrue(state.showScreenContent)
        val customer = state.customerOrderIntentData!!.customerList.customers.single()
        assertEquals("Ravi Agro" to "ib-7", customer.name to customer.ibCustomerId)
        assertTrue(customer.amountFormatted, customer.amountFormatted.contains("900"))
        assertEquals("98", customer.coordinatorPhone)

        viewModel.getCustomerOrderIntents()
        val again = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < again && state == viewModel.uiState.value) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("onCustomerOrderIntentChanged"), events)
    }
}
