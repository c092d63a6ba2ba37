/*
 * Implements the order history repository by calling the remote data source and passing each raw
 * response to the matching OrderHistoryApiResponseMapper method, so callers receive domain
 * entities only. Trip products and delivery OTPs pick between two endpoint-and-mapper pairs. The
 * choice rests on a preference flag and a session check, both read on every call. Order history
 * and return history always use a single path.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.repositories

import com.pellavio.app.brilelor2.features.orderhistory.data.mappers.OrderHistoryApiResponseMapper
import com.pellavio.app.brilelor2.features.orderhistory.data.source.IOrderHistoryDataSource
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.DeliveryOtpEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.OrderHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ReturnHistoryEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.entities.ViewProductsEntity
import com.pellavio.app.brilelor2.features.orderhistory.domain.repositories.IOrderHistoryRepository
import com.pellavio.app.brilelor2.model.ApiResult
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract

/**
 * Holds no state beyond its collaborators, so every call sees the current values of preference and
 * firebaseUtils.
 */
class OrderHistoryRepositoryImpl(
    private val remoteDataSource: IOrderHistoryDataSource,
    private val orderHistoryAPIResponseMapper: OrderHistoryApiResponseMapper,
    private val preference: AppPreferences,
    private val firebaseUtils: UserSessionContract
) : IOrderHistoryRepository {

    /**
     * Returns a plain list, unlike the other methods, which return ApiResult. The arguments pass
     * to the data source unchanged.
     */
    override suspend fun getOrderHistory(
        userId: String?,
        page: Int,
        limit: Int,
        status: String?
    ): List<OrderHistoryEntity> =
        orderHistoryAPIResponseMapper.toOrderHistoryListEntity(
            remoteDataSource.getOrderHistory(userId, page, limit, status)
        )

    /**
     * The path is decided per call, so it can differ between calls. Because && short-circuits,
     * isVerified is read only when isFirstLaunch is true.
     */
    override suspend fun getTripProducts(
        tripId: Int,
        userId: Int,
        tripStatus: String?,
        filter: String?,
    ): ApiResult<List<ViewProductsEntity>> {
        // The revamped endpoint is used only when both checks pass
        return if (preference.isFirstLaunch && firebaseUtils.isVerified) {
            // The revamp response goes only to the revamp mapper; swapping mappers between the
            // branches would hand each mapper the other endpoint's response.
            orderHistoryAPIResponseMapper.toTripProductResponseRevampEntity(
                remoteDataSource.getTripProductsRevamp(
                    tripId,
                    userId,
                    tripStatus,
                    filter
                )
            )
        } else {
            // Taken whenever either check is false. Both endpoints receive the same four arguments
            // in the same order.
            orderHistoryAPIResponseMapper.toTripProductResponseEntity(
                remoteDataSource.getTripProducts(
                    tripId,
                    userId,
                    tripStatus,
                    filter
                )
            )
        }
    }

    /**
     * Has no revamp branch, so the two checks never affect it; the arguments reach the data source
     * in the order received.
     */
    override suspend fun getReturnHistory(
        page: Int,
        limit: Int,
        stockPickingId: String?,
        userId: String?,
        tripStatus: String?,
    ): ApiResult<List<ReturnHistoryEntity>> {
        return orderHistoryAPIResponseMapper.toReturnHistoryResultEntity(
            remoteDataSource.getReturnHistory(
                page,
                limit,
                stockPickingId,
                userId,
                tripStatus,
            )
        )
    }

    /**
     * Gated the same way as getTripProducts, with each endpoint again paired with its own mapper.
     */
    override suspend fun getDeliveryOtp(
        saleOrderId: Int,
        deliveryId: Int,
        orderType: String?
    ): ApiResult<List<DeliveryOtpEntity>> {
        // The revamped endpoint is used only when both checks pass
        return if (preference.isFirstLaunch && firebaseUtils.isVerified) {
            orderHistoryAPIResponseMapper.toDeliveryOtpResultRevampEntity(
                remoteDataSource.getDeliveryOtpRevamp(
                    saleOrderId,
                    deliveryId,
                    orderType
                )
            )
        } else {
            orderHistoryAPIResponseMapper.toDeliveryOtpResultEntity(
                remoteDataSource.getDeliveryOtp(
                    saleOrderId,
                    deliveryId,
                    orderType
                )
            )
        }
    }
}
