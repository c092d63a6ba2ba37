/*
 * Drives AlneZoViewModel with its real use cases over PendingPaymentsDataSource, against a
 * loopback HttpServer that returns SUMMARY for the pending-payments path and an empty 200 for
 * anything else. Host calls return fixed values and analytics calls do nothing. Each test first
 * loads the summary, waits until the view data appears in uiState, then acts on rows by index and
 * checks the state or the logged requests.
 */
package com.brilelor.pendingpayments.presentation.alnezo

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.ApiService
import app.format.formatRupee
import app.pendingpayments.mapper.PendingPaymentSummaryMapper
import app.payment.viewdata.AllocateOuStandingItem
import app.payment.viewdata.AllocatePendingPaymentOrderItem
import com.brilelor.pendingpayments.data.framework.source.PendingPaymentsDataSource
import com.brilelor.pendingpayments.domain.usecase.CancelOrderIntentUseCase
import com.brilelor.pendingpayments.domain.usecase.CompleteAllocationUseCase
import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentsUseCase
import com.brilelor.pendingpayments.presentation.usecases.GetUpdatedOrdersViewDataUseCase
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
import payments.IPendingPaymentsAnalytics
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.brilelor.pendingpayments.data.framework.mapper.PendingPaymentsMapper
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/** Allocating money received to pending orders, and cancelling an order intent. */
@RunWith(RobolectricTestRunner::class)
class AlneZoViewModelTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestURI + " " +
                exchange.requestBody.readBytes().decodeToString()
            // Only the path is compared, so any query string is ignored; every other path, such as
            // the cancel PATCH, gets no body.
            val bytes = if (exchange.requestURI.path == "/payment/v1/pending-payments") SUMMARY.toByteArray() else ByteArray(0)
            exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { if (bytes.isNotEmpty()) it.write(bytes) }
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

    /**
     * Fixed answers for what the view model may ask of the host app; its navigation calls do
     * nothing.
     */
    private val host = object : ExternalCommunication {
        override fun getLanguage() = "en"
        override fun openAppUtils(activity: Activity) = Unit
        override fun openOrderHistoryDetails(context: Context, orderRequestNumber: String, outstandingAmount: String?, source: String?) = Unit
        override fun openGarviDor(context: Context, schemeId: String) = Unit
        override fun openEmptyGarviDor(context: Context) = Unit
        override fun getSourceCode() = "dba"
        override fun showOrderHistory(context: Context) = Unit
        override fun getOutstandingAmount() = 1250f
        override fun navigateToSessionExpired(activity: Activity) = Unit
    }

    /**
     * A dynamic proxy answering every analytics call with null, which suits methods that return
     * nothing.
     */
    private val analytics = Proxy.newProxyInstance(
        IPendingPaymentsAnalytics::class.java.classLoader,
        arrayOf(IPendingPaymentsAnalytics::class.java)
    ) { _, _, _ -> null } as IPendingPaymentsAnalytics

    /**
     * The saved state supplies partnerId and ib_partner_id as the view model's arguments.
     */
    private val viewModel = AlneZoViewModel(
        GetPendingPaymentsUseCase(repository),
        PendingPaymentSummaryMapper(PaymentSummaryMapper(), host),
        GetUpdatedOrdersViewDataUseCase(),
        CompleteAllocationUseCase(repository),
        analytics,
        CancelOrderIntentUseCase(repository),
        host,
        SavedStateHandle(mapOf("partnerId" to "p-3", "ib_partner_id" to "ib-7"))
    )

    /**
     * Polls for up to five seconds, idling the main looper each round so posted state updates run
     * and sleeping briefly while IO threads finish; it then asserts, showing the logged requests
     * on a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out: $requests", condition())
    }

    /**
     * The !! fails before the summary has loaded, so every test waits for the view data first.
     */
    private fun orders() = viewModel.uiState.value.alneZoViewData!!.orders.orders

    @Test
    fun cancellingAsksFirstThenCancelsThatIntent() {
        viewModel.getPendingPaymentsSummary()
        waitFor { viewModel.uiState.value.alneZoViewData != null }

        // One row comes before the two orders of SUMMARY, so index 1 is o-1 (600) and index 2 is
        // o-2, as the cancel path and the 600 amount below confirm.
        viewModel.showCancelConfirmation(orders()[2] as AllocatePendingPaymentOrderItem)
        assertTrue(viewModel.uiState.value.showCancelDialog)
        // Confirming closes the dialog at once; the cancel call itself completes later off the
        // main thread, hence the wait.
        viewModel.onConfirmCancel()
        assertEquals(false, viewModel.uiState.value.showCancelDialog)
        waitFor { requests.any { it.startsWith("PATCH") } }
        assertTrue(requests.toString(), requests.any { it.startsWith("PATCH /payment/v1/customer-order-intents/o-2/cancel") })
    }

    @Test
    fun aSelectedOrderShowsItsPendingAmountAsUsed() {
        viewModel.getPendingPaymentsSummary()
        waitFor { viewModel.uiState.value.alneZoViewData != null }

        // Checked right after each call with no wait, so selection updates uiState synchronously;
        // with 1000 to allocate, the 600 row shows its whole pending amount, and unselecting
        // returns it to 0.
        viewModel.onOrderSelectionChanged(true, 1)
        assertEquals(formatRupee("600"), (orders()[1] as AllocatePendingPaymentOrderItem).amountAllocatedFormatted)
        viewModel.onOrderSelectionChanged(false, 1)
        assertEquals(formatRupee("0"), (orders()[1] as AllocatePendingPaymentOrderItem).amountAllocatedFormatted)
    }

    private companion object {
        /**
         * Two open intents, order o-1 of 600 and booking o-2 of 1500 with a scheme id, make up the
         * 2100 pending against 1000 to allocate; each expires an hour after creation.
         */
        const val SUMMARY = """{"data":{"open_intent_count":2,"total_pending_amount":"2100","amount_to_allocate":"1000",
            "allocation_in_progress":false,"order_count":"1","booking_count":"1","can_allocate_funds":true,"orders":[
            {"amount":"600","pending_amount":"600","created_at":1700000000,"id":"o-1","order_id":"OR-1","products":[{"image":"u.png","name":"Urea"}],
             "type":"order_request","name":"Ravi","payment_expiry":1700003600},
            {"amount":"1500","pending_amount":"1500","created_at":1700000000,"id":"o-2","scheme_id":"S-9","products":[],
             "type":"abs_booking","name":"Booking","payment_expiry":1700003600}]}}"""
    }
}
