/*
 * Retrofit calls for a customer's pending payments: summary and list lookups, order intents,
 * customer and payment-method info, and then cancelling an intent or completing an allocation.
 * Each call suspends and returns the raw Response, so callers check the status before reading the
 * body. Leading slashes resolve every path against the host of the base URL, dropping any path the
 * base URL has.
 */
package api

import com.brilelor.pendingpayments.data.framework.model.RequestCompleteAllocation
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerInfo
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerOrderIntents
import com.brilelor.pendingpayments.data.framework.model.ResponsePaymentInfo
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPayment
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentsData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Pending payments of a customer: order intents, allocation and the virtual payment methods to pay
 * them with.
 */
interface ApiService {

    /**
     * All three filters are nullable. Retrofit leaves a null query value out of the URL, so any of
     * them can be omitted.
     */
    @GET("/payment/v1/pending-payments/summary")
    suspend fun getPendingPaymentsSummary(
        @Query("order_id") orderId: String?,
        @Query("order_type") orderType: String?,
        @Query("ib_customer_id") ibCustomerId: String?
    ): Response<ResponsePendingPayment>

    @GET("/payment/v1/virtual-payment-methods")
    suspend fun getVirtualPaymentMethods(
        @Query("partner_id") partnerId: String,
        @Query("account_type") accountType: String
    ): Response<ResponsePaymentInfo>

    @GET("/payment/v1/customer-order-intents")
    suspend fun getCustomerOrderIntents(): Response<ResponseCustomerOrderIntents>

    @GET("/payment/v1/pending-payments")
    suspend fun getPendingPayments(
        @Query("ib_customer_id") ibCustomerId: String
    ): Response<ResponsePendingPaymentsData>

    @GET("/payment/v1/customer-info")
    suspend fun getCustomerInfo(
        @Query("ib_customer_id") ibCustomerId: String
    ): Response<ResponseCustomerInfo>

    /**
     * The Response<Unit> type means only the status code is used and no body is parsed.
     */
    @PATCH("/payment/v1/customer-order-intents/{id}/cancel")
    suspend fun cancelOrderIntent(@Path("id") id: String): Response<Unit>

    /**
     * As with cancelOrderIntent, success is read from the status alone.
     */
    @POST("/payment/v1/complete-allocation")
    suspend fun completeAllocation(@Body request: RequestCompleteAllocation): Response<Unit>
}
