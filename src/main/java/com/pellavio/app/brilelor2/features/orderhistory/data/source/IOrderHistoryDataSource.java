/*
 * Lists the suspending calls an order history data source must offer, in the Java form of Kotlin
 * suspend functions: each takes a Continuation as its last parameter and returns Object, which is
 * either the result or the coroutine suspension marker. Results are ApiResult wrappers around
 * paged list responses or single network responses for order history, return history, trip
 * products and delivery OTPs.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.source;

import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtp;
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseDeliveryOtpList;
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseOrderHistory;
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseReturnHistory;
import com.pellavio.app.brilelor2.features.orderhistory.data.model.response.ResponseViewProducts;
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponse;
import com.pellavio.app.brilelor2.features.productlist.model.BaseNetworkDataResponseList;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IOrderHistoryDataSource {
    /**
     * Paging uses page and limit, while filter and query narrow the order history list.
     */
    public abstract Object getOrderHistory(String filter, int page, int limit, String query, Continuation<? super ApiResult<BaseNetworkDataResponseList<ResponseOrderHistory>>> continuation);
    public abstract Object getReturnHistory(int page, int limit, String status, String fromDate, String toDate, Continuation<? super ApiResult<BaseNetworkDataResponseList<ResponseReturnHistory>>> continuation);
    public abstract Object getTripProducts(int page, int limit, String tripId, String orderId, Continuation<? super ApiResult<BaseNetworkDataResponse<List<ResponseViewProducts>>>> continuation);
    public abstract Object getDeliveryOtp(int page, int limit, String orderId, Continuation<? super ApiResult<BaseNetworkDataResponse<List<ResponseDeliveryOtp>>>> continuation);

    /**
     * Unlike getDeliveryOtp, the response wraps a single ResponseDeliveryOtpList rather than a
     * plain List of entries.
     */
    public abstract Object getDeliveryOtpRevamp(int page, int limit, String orderId, Continuation<? super ApiResult<BaseNetworkDataResponse<ResponseDeliveryOtpList>>> continuation);
    /**
     * Unlike getTripProducts, this returns a paged list response rather than a response holding a
     * plain List.
     */
    public abstract Object getTripProductsRevamp(int page, int limit, String tripId, String orderId, Continuation<? super ApiResult<BaseNetworkDataResponseList<ResponseViewProducts>>> continuation);
}
