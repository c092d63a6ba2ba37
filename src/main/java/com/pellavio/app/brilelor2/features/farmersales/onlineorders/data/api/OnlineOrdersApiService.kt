/*
 * Declares the Retrofit endpoints for vendor order handling: paged order lists, order detail,
 * status changes, cancel reasons, order counts, pickup OTP generation and validation, and order
 * requests, which can be listed, accepted, rejected, checked for SO creation and read for
 * notification data. Retrofit builds the implementation from the annotations, and every call is a
 * suspend function returning a raw retrofit2 Response, so callers check the HTTP status and unwrap
 * the body themselves. Some bodies come wrapped in ResponseNetworkResult and others are bare
 * models. Every path starts with "/", so Retrofit resolves it from the host root of the base URL
 * and drops any path segment the base URL has.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.pelmelia.framework.common.ResponseNetworkResult
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.AcceptBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.GeneratePickupOtpRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.RejectBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseAcceptBuzzOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseBuzzOrderNotification
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOnlineOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderCount
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderList
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderStats
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseRejectBuzzOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.UpdateOrderStatusRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ValidatePickupOtpRequest
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.ResponseOrderPickupOtp
import retrofit2.Response

interface OnlineOrdersApiService {
    
    /**
     * All five query values are non-null Strings or Ints, so every request sends every parameter.
     * Only a null value makes Retrofit omit a query. The date bounds are sent exactly as the
     * caller formats them.
     */
    @GET("/hyperlocal/vendor/v3/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("status") status: String,
        @Query("creation_date_lte") dateLte: String,
        @Query("creation_date_gte") dateGte: String,
        @Query("order_type") orderType: String
    ): Response<ResponseOrderList>
    
    /**
     * The order id is a Long path segment here, while order request numbers below are Strings.
     */
    @GET("/hyperlocal/vendor/v3/orders/{order_id}")
    suspend fun getOrderDetail(@Path("order_id") orderId: Long): Response<ResponseOnlineOrder>
    
    /**
     * Status changes go to the v2 path even though reads use v3. The request body is serialized by
     * whatever converter the Retrofit instance has, and the server's answer is read as the updated
     * order.
     */
    @PATCH("/hyperlocal/vendor/v2/orders/{order_id}")
    suspend fun updateOrderStatus(
        @Path("order_id") orderId: Long,
        @Body body: UpdateOrderStatusRequest
    ): Response<ResponseOnlineOrder>
    
    /**
     * Kotlin default arguments let callers call this with no arguments and get CANCEL / ORDER /
     * VENDOR. This v2 endpoint returns structured ReasonItem objects.
     */
    @GET("/hyperlocal/v2/reasons")
    suspend fun getOrderRejectionReasons(
        @Query("action") action: String = "CANCEL",
        @Query("entity") entity: String = "ORDER",
        @Query("requester") requester: String = "VENDOR"
    ): Response<List<ReasonItem>>
    
    /**
     * Takes the same defaults as the v2 call above, but this v1 endpoint returns plain strings
     * instead of ReasonItem objects.
     */
    @GET("/hyperlocal/v1/reasons")
    suspend fun getReasonList(
        @Query("action") action: String = "CANCEL",
        @Query("entity") entity: String = "ORDER",
        @Query("requester") requester: String = "VENDOR"
    ): Response<List<String>>
    
    /**
     * Returns a count for the one status passed in.
     */
    @GET("/hyperlocal/v1/orders/count")
    suspend fun getOrderCount(@Query("status") status: String): Response<ResponseOrderCount>
    
    /**
     * Generate and validate share the response type ResponseOrderPickupOtp, which lives in the
     * product catalog package.
     */
    @POST("/hyperlocal/v1/otp/action/generate")
    suspend fun generateOrderPickupOtp(@Body request: GeneratePickupOtpRequest): Response<ResponseOrderPickupOtp>
    
    @POST("/hyperlocal/v1/otp/action/validate")
    suspend fun validateOrderPickupOtp(@Body request: ValidatePickupOtpRequest): Response<ResponseOrderPickupOtp>
    
    @GET("/hyperlocal/vendor/v1/orders/stats?order_request_status=AUTO_REJECTED,VENDOR_REJECTED")
    suspend fun getOrderStats(): Response<ResponseNetworkResult<ResponseOrderStats>>
    
    /**
     * Filters on request_status rather than status, but parses into the same ResponseOrderList as
     * getOrders.
     */
    @GET("/hyperlocal/vendor/v1/order-requests")
    suspend fun getOrderRequests(
        @Query("page") page: Int,
        @Query("request_status") requestStatus: String,
        @Query("creation_date_lte") creationDateLte: String,
        @Query("creation_date_gte") creationDateGte: String,
        @Query("order_type") orderType: String
    ): Response<ResponseOrderList>
    
    
    /**
     * The path variable is the order request number as a String. The body carries the three
     * required accept flags.
     */
    @PATCH("/hyperlocal/v1/order-request/accept/{order_request_number}")
    suspend fun acceptBuzzOrder(
        @Path("order_request_number") orderRequestNumber: String,
        @Body request: AcceptBuzzOrderRequest
    ): Response<ResponseNetworkResult<ResponseAcceptBuzzOrder>>
    
    @PATCH("/hyperlocal/v1/order-request/reject/{order_request_number}")
    suspend fun rejectBuzzOrder(
        @Path("order_request_number") orderRequestNumber: String,
        @Body request: RejectBuzzOrderRequest
    ): Response<ResponseNetworkResult<ResponseRejectBuzzOrder>>
    
    @GET("/hyperlocal/order-request/buzz-notification-data/{order_request_number}")
    suspend fun getBuzzOrderNotificationData(
        @Path("order_request_number") orderRequestNumber: String
    ): Response<ResponseBuzzOrderNotification>
    
    /**
     * The result is parsed with the same ResponseRejectBuzzOrder model used by the reject call.
     */
    @GET("/hyperlocal/v1/order-request/check-so-creation/{order_request_number}")
    suspend fun checkSoCreation(
        @Path("order_request_number") orderRequestNumber: String
    ): Response<ResponseNetworkResult<ResponseRejectBuzzOrder>>
    
    /**
     * Response<Any> leaves the body untyped, so callers must inspect it at runtime. GET reads the
     * interest state and the POST below registers it.
     */
    @GET("/hyperlocal/v1/interest")
    suspend fun getNotifiedStatus(): Response<Any>
    
    @POST("/hyperlocal/v1/interest")
    suspend fun notifyMe(): Response<Any>
}
