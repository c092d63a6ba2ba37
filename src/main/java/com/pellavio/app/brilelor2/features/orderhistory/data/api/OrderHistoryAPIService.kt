/*
 * Declares the Retrofit GET endpoints for sale orders, customer returns, delivery trips and trip
 * products, each a suspend call returning a raw Response for the caller to check. Older trip
 * endpoints page by offset, while revamp ones send the offset argument as a page query and use a
 * different response wrapper.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.api

import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtp
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtpList
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseOrderHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseViewProducts
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponse
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponseList
import com.pellavio.app.brilelor2.utilities.AppUtils

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OrderHistoryAPIService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL; a null partnerId or source is left out of the query.
     */
    @GET("/sale-management/sale-orders")
    suspend fun getOrderHistory(
        @Query("partner_id") partnerId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("source") source: String?
    ): Response<BaseNetworkDataResponseList<ResponseOrderHistory>>

    /**
     * Takes limit before offset, unlike getOrderHistory, so positional callers must keep this
     * order.
     */
    @GET("/returns/customer-returns/history")
    suspend fun getReturnsHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("partner_id") partnerId: String?,
        @Query("source") source: String?,
        @Query("status") status: String?
    ): Response<BaseNetworkDataResponseList<ResponseReturnHistory>>

    /**
     * Without a leading slash this path is appended to the base URL's path; trip_status and
     * Cache-Control fall back to default arguments.
     */
    @GET("stock-management/partner-trips")
    suspend fun getDeliveryOtp(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("partner_id") partnerId: String?,
        @Query("trip_status") tripStatus: String = "03",
        @Header("Cache-Control") cacheControl: String = AppUtils.getCacheControlHeader()
    ): Response<BaseNetworkDataResponse<List<ResponseDeliveryOtp>>>

    /**
     * The Kotlin parameter is named offset but is sent as page, so callers pass a page number, not
     * an item offset.
     */
    @GET("/delivery/partner-trips/v1")
    suspend fun getDeliveryOtpRevamp(
        @Query("page") offset: Int,
        @Query("limit") limit: Int,
        @Query("partner_id") partnerId: String?,
        @Query("trip_status") tripStatus: String = "Out For Delivery",
        @Header("Cache-Control") cacheControl: String = AppUtils.getCacheControlHeader()
    ): Response<BaseNetworkDataResponse<ResponseDeliveryOtpList>>

    @GET("stock-management/trips/sale-products")
    suspend fun getTripProducts(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("partner_id") partnerId: String?,
        @Query("trip_id") tripId: String?,
        @Header("Cache-Control") cacheControl: String = AppUtils.getCacheControlHeader()
    ): Response<BaseNetworkDataResponse<List<ResponseViewProducts>>>

    /**
     * Same page-based paging as getDeliveryOtpRevamp, and it wraps results in the list response
     * type rather than a list inside the data response.
     */
    @GET("/delivery/trips/sale-products/v1")
    suspend fun getTripProductsRevamp(
        @Query("page") offset: Int,
        @Query("limit") limit: Int,
        @Query("partner_id") partnerId: String?,
        @Query("trip_id") tripId: String?,
        @Header("Cache-Control") cacheControl: String = AppUtils.getCacheControlHeader()
    ): Response<BaseNetworkDataResponseList<ResponseViewProducts>>
}
