/*
 * Declares the order history data calls. Each takes a Kotlin Continuation and returns Object,
 * which is how a suspend function looks when called from Java. The Object is either the result or
 * the coroutine suspension marker.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.repositories;

import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity;
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.OrderHistoryEntity;
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity;
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity;
import com.pellavio.app.brilelor2.model.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IOrderHistoryRepository {

    /**
     * Unlike the three other calls, this one returns the order list bare, not wrapped in
     * ApiResult.
     */
    Object getOrderHistory(String sortField, int sortOrder, int userId, String searchQuery, Continuation<? super List<OrderHistoryEntity>> continuation);

    Object getReturnHistory(int pageNumber, int pageSize, String fromDate, String toDate, String sorting, Continuation<? super ApiResult<List<ReturnHistoryEntity>>> continuation);

    /**
     * The user id is a String here, while getOrderHistory takes it as an int.
     */
    Object getDeliveryOtp(int tripId, int pageNumber, String userId, Continuation<? super ApiResult<List<DeliveryOtpEntity>>> continuation);

    Object getTripProducts(int orderId, int lastOrderSkuId, String inAnnotationSkus, String searchQuery, Continuation<? super ApiResult<List<ViewProductsEntity>>> continuation);
}
