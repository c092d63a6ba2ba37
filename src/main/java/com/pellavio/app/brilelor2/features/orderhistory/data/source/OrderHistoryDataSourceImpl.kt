/*
 * Fetches order history, return history, delivery OTPs and trip products by passing each call's
 * arguments to OrderHistoryAPIService inside NetworkManager.getResult, which turns the call into
 * an ApiResult. The class holds no state of its own beyond these two injected collaborators. The
 * revamp variants differ only in turning the caller's item offset into a page number before
 * calling their endpoints.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.source

import com.pellavio.app.brilelor2.NetworkManager
import com.pellavio.app.brilelor2.features.orderhistory.data.api.OrderHistoryAPIService
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtp
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtpList
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseOrderHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnHistory
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseViewProducts
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponse
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponseList
import com.pellavio.app.brilelor2.model.ApiResult

class OrderHistoryDataSourceImpl(
    private val apiService: OrderHistoryAPIService,
    private val networkManager: NetworkManager,
) : IOrderHistoryDataSource {
    /**
     * Passes offset and limit straight through, unlike getDeliveryOtpRevamp, which sends a page
     * number instead.
     */
    override suspend fun getDeliveryOtp(
        offset: Int,
        limit: Int,
        partnerId: String?,
    ): ApiResult<BaseNetworkDataResponse<List<ResponseDeliveryOtp>>> =
        networkManager.getResult { apiService.getDeliveryOtp(offset, limit, partnerId) }

    override suspend fun getDeliveryOtpRevamp(
        offset: Int,
        limit: Int,
        partnerId: String?,
    ): ApiResult<BaseNetworkDataResponse<ResponseDeliveryOtpList>> =
        networkManager.getResult {
            // Converts the item offset to a 1-based page using integer division, so offset 20 with
            // limit 10 gives page 3, and offset 25 with limit 10 also gives page 3; limit must not
            // be zero.
            val pageNo = (offset/limit)+1
            apiService.getDeliveryOtpRevamp(pageNo, limit, partnerId)
        }

    /**
     * Takes partnerId first, unlike the other methods, and forwards src unchanged.
     */
    override suspend fun getOrderHistory(
        partnerId: String?,
        offset: Int,
        limit: Int,
        src: String?
    ): ApiResult<
        BaseNetworkDataResponseList<
            ResponseOrderHistory,
            >,
        > = networkManager.getResult { apiService.getOrderHistory(partnerId, offset, limit, src) }

    /**
     * Calls getReturnsHistory on the API, keeping all five arguments in the same order.
     */
    override suspend fun getReturnHistory(
        offset: Int,
        limit: Int,
        partnerId: String?,
        source: String?,
        status: String?,
    ): ApiResult<BaseNetworkDataResponseList<ResponseReturnHistory>> =
        networkManager.getResult { apiService.getReturnsHistory(offset, limit, partnerId, source, status) }

    override suspend fun getTripProducts(
        offset: Int,
        limit: Int,
        partnerId: String?,
        tripId: String?,
    ): ApiResult<BaseNetworkDataResponse<List<ResponseViewProducts>>> =
        networkManager.getResult { apiService.getTripProducts(offset, limit, partnerId, tripId) }

    override suspend fun getTripProductsRevamp(
        offset: Int,
        limit: Int,
        partnerId: String?,
        tripId: String?,
    ): ApiResult<BaseNetworkDataResponseList<ResponseViewProducts>> =
        networkManager.getResult {
            // Uses the same offset-to-page conversion as getDeliveryOtpRevamp, so offset 0 with
            // limit 15 gives page 1.
            val pageNo = (offset/limit)+1
            apiService.getTripProductsRevamp(pageNo, limit, partnerId, tripId)
        }
}
