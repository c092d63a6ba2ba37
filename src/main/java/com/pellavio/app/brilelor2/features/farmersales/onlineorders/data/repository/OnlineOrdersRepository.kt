/*
 * Connects the domain-level online-orders repository contract to a remote source. Most methods
 * follow the same path: OnlineOrdersApiResponseMapper builds a request model from the arguments,
 * IOnlineOrdersSource sends it, and the mapper turns the returned ApiResult into a domain entity.
 * A few calls skip the mapper and return the source's ApiResult unchanged. The class keeps no
 * state beyond its two constructor collaborators and does not require calls in any particular
 * order.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.IOnlineOrdersSource
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.domain.repository.IOnlineOrdersRepository
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderCountEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderListEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity
import com.pellavio.app.brilelor2.model.ApiResult

/**
 * The mapper works on both sides of a call: it builds outgoing request models and converts
 * incoming responses, so changing a request or response shape usually means editing the mapper,
 * not this class.
 */
class OnlineOrdersRepository(
    private val remoteDataSource: IOnlineOrdersSource,
    private val apiResponseMapper: OnlineOrdersApiResponseMapper
) : IOnlineOrdersRepository {

    /**
     * Nullable filters and sortBy are forwarded exactly as received; this layer applies no
     * defaults or validation.
     */
    override suspend fun getOrders(
        pageNumber: Int,
        status: String?,
        fromDate: String?,
        toDate: String?,
        sortBy: String?
    ): ApiResult<OrderListEntity> {
        val orderResponse =
            remoteDataSource.getOrders(
                pageNumber,
                status,
                toDate,
                fromDate,
                sortBy
            )
        // getOrderRequests uses the same conversion, so both list endpoints produce
        // OrderListEntity in the same way.
        return apiResponseMapper.toOnlineOrdersEntity(orderResponse)
    }

    override suspend fun getReasonList(): ApiResult<List<String>> {
        // The source already returns a typed ApiResult of strings, so no mapping step is applied
        // here.
        return remoteDataSource.getReasonList()
    }

    override suspend fun rejectBuzzOrder(
        orderId: String?,
        pickupDate: String,
        item: ReasonItem?,
        isSelfPickup: Boolean
    ): ApiResult<RejectBuzzOrderEntity> {
        // orderId stays out of the request body and is passed to the source next to it.
        val requestModel =
            apiResponseMapper.toCancelBuzzOrderRequest(
                pickupDate,
                item,
                isSelfPickup
            )
        val response =
            remoteDataSource.rejectBuzzOrder(
                orderId,
                requestModel
            )
        // checkSoCreation uses this same converter, so both calls produce a RejectBuzzOrderEntity.
        return apiResponseMapper.rejectBuzzOrderEntity(response)
    }

    override suspend fun getOrderRejectionReasons(orderId: String?): ApiResult<List<OrderRejectionReasonEntity>> {
        // A null orderId is passed through unchecked, and the source decides how to handle it.
        val response = remoteDataSource.getOrderRejectionReasons(orderId)
        return apiResponseMapper.toOrderRejectionReasonListEntity(response)
    }

    override suspend fun getOrderCount(orderId: String?): ApiResult<OrderCountEntity> {
        val response = remoteDataSource.getOrderCount(orderId)
        return apiResponseMapper.toOrderCountEntity(response)
    }

    override suspend fun getOrderStats(): ApiResult<OrderStatsEntity> {
        val response = remoteDataSource.getOrderStats()
        return apiResponseMapper.toOrderStatsEntity(response)
    }

    /**
     * Order IDs come as Long here, as String? in the buzz-order methods and as Int in
     * generatePickupOtp, so callers must supply the type each method expects.
     */
    override suspend fun getOrderDetail(orderId: Long): ApiResult<OnlineOrderEntity> {
        val response = remoteDataSource.getOrderDetail(orderId)
        return apiResponseMapper.toOnlineOrderResultEntity(response)
    }

    override suspend fun getOrderRequests(
        pageNumber: Int,
        status: String?,
        fromDate: String?,
        toDate: String?,
        sortBy: String?
    ): ApiResult<OrderListEntity> {
        // The arguments have the same shape as in getOrders, but the data comes from a different
        // source method.
        val orderResponse =
            remoteDataSource.getOrderRequests(
                pageNumber,
                status,
                toDate,
                fromDate,
                sortBy
            )
        return apiResponseMapper.toOnlineOrdersEntity(orderResponse)
    }

    override suspend fun updateOrderStatus(
        orderId: Long,
        status: String,
        remarks: String?,
        reasons: List<ReasonItem>?
    ): ApiResult<OnlineOrderEntity> {
        // Status, remarks and the optional reasons list are combined into one request, while
        // orderId is passed separately. The response is converted the same way as in
        // getOrderDetail.
        val updateOrderStatusRequest = apiResponseMapper.toUpdateOrderStatusRequest(status, remarks, reasons)
        val response = remoteDataSource.updateOrderStatus(orderId, updateOrderStatusRequest)
        return apiResponseMapper.toOnlineOrderResultEntity(response)
    }

    override suspend fun getNotifiedStatus(): ApiResult<Any> {
        // The payload is untyped (Any) and returned without mapping, so callers must interpret it
        // themselves.
        return remoteDataSource.getNotifiedStatus()
    }

    override suspend fun notifyMe(): ApiResult<Any> {
        // As with getNotifiedStatus, the untyped result goes straight back to the caller.
        return remoteDataSource.notifyMe()
    }

    override suspend fun acceptBuzzOrder(
        id: String?,
        isSelfPickup: Boolean,
        date: String,
        isNdd: Boolean
    ): ApiResult<AcceptBuzzOrderEntity> {
        // All three flags and the date go into the request model, while id is passed separately to
        // the source.
        val requestModel =
            apiResponseMapper.toAcceptBuzzOrderRequest(
                isSelfPickup,
                date, isNdd
            )
        val response = remoteDataSource.acceptBuzzOrder(id, requestModel)
        return apiResponseMapper.toAcceptBuzzOrderEntity(response)
    }

    override suspend fun checkSoCreation(id: String?): ApiResult<RejectBuzzOrderEntity> {
        // No request model is built; only the id reaches the source.
        val response = remoteDataSource.checkSoCreation(id)
        return apiResponseMapper.rejectBuzzOrderEntity(response)
    }

    override suspend fun generatePickupOtp(orderId: Int): ApiResult<ResponseOrderPickupOtpEntity> {
        // The request model contains only the order ID. Both OTP methods share
        // toResponsePickupOtp, so generating and validating return the same entity type.
        val requestModel =
            apiResponseMapper.toGeneratePickupOtpRequest(orderId)
        val response = remoteDataSource.generatePickupOtp(requestModel)
        return apiResponseMapper.toResponsePickupOtp(response)
    }

    override suspend fun validatePickupOtp(
        referenceNumber: String,
        otp: Int
    ): ApiResult<ResponseOrderPickupOtpEntity> {
        // The reference number and OTP are wrapped together into a single request model.
        val requestModel =
            apiResponseMapper.toValidatePickupOtpRequest(
                referenceNumber,
                otp
            )
        val response = remoteDataSource.validatePickupOtp(requestModel)
        return apiResponseMapper.toResponsePickupOtp(response)
    }

    override suspend fun getBuzzOrderNotificationData(referenceNumber: String):
            ApiResult<BuzzOrderNotificationEntity> {
        // Even this single referenceNumber is wrapped in a request model rather than passed to the
        // source directly.
        val requestModel = apiResponseMapper.toBuzzOrderNotificationRequest(referenceNumber)
        val response = remoteDataSource.getBuzzOrderNotificationData(requestModel)
        return apiResponseMapper.toBuzzOrderNotificationEntity(response)
    }
}
