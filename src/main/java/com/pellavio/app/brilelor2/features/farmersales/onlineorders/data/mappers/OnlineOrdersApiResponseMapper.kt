/*
 * Converts between the online-order network models and the app's entities, in both directions.
 * Request builders turn plain arguments into request bodies. Every public method that takes an
 * ApiResult hands it to the private generic toEntityModel, which runs a small mapper only on a
 * Success that carries data, so the private extension converters never see a missing top-level
 * payload. Those converters turn missing scalars into empty strings, zero or false, while most
 * optional nested objects stay null. The class keeps no state, so its methods can be called in any
 * order and share nothing between calls.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers

import com.pelmelia.framework.common.ResponseNetworkResult
import com.brilelor.androidbase.helper.IntegerUtils
import com.brilelor.androidbase.helper.LongUtils
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.AcceptBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.BuzzOrderNotificationRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.Coupon
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.GeneratePickupOtpRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.OrderPlacedBy
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ReasonItem
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.RejectBuzzOrderRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseAcceptBuzzOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseAttributeValue
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseBuzzOrderNotification
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseFarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOnlineOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderCount
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderDetail
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderList
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseOrderStats
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseRejectBuzzOrder
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ResponseVariantAttributes
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.UpdateOrderStatusRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models.ValidatePickupOtpRequest
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AcceptBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AttributeEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.AttributeValueEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.BuzzOrderNotificationEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.CouponEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.FarmerDetailsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.InsuranceEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OnlineOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderCountEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderDetailEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderListEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderPlacedByEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderRejectionReasonEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.OrderStatsEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.RejectBuzzOrderEntity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities.VariantAttributesEntity
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model.ResponseOrderPickupOtp
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ResponseOrderPickupOtpEntity
import com.pellavio.app.brilelor2.model.ApiResult

class OnlineOrdersApiResponseMapper {
    /**
     * The otp and orderId are passed by position, so their order must match the
     * ValidatePickupOtpRequest constructor.
     */
    fun toValidatePickupOtpRequest(otp: String, orderId: Int): ValidatePickupOtpRequest {
        return ValidatePickupOtpRequest(otp, orderId)
    }

    fun toGeneratePickupOtpRequest(orderId: Int): GeneratePickupOtpRequest {
        return GeneratePickupOtpRequest(orderId)
    }

    /**
     * Builds a RejectBuzzOrderRequest from the status, an optional reason and the flag, all passed
     * by position. A null reason is forwarded unchanged.
     */
    fun toCancelBuzzOrderRequest(
        status: String,
        reason: ReasonItem?,
        canCreateSo: Boolean
    ): RejectBuzzOrderRequest {
        return RejectBuzzOrderRequest(
            status,
            reason,
            canCreateSo
        )
    }

    /**
     * All three values are passed by position. Reordering parameters here or in
     * AcceptBuzzOrderRequest would silently swap the two Booleans, because both are Boolean and
     * the compiler cannot catch the swap.
     */
    fun toAcceptBuzzOrderRequest(
        accept: Boolean,
        settlementMethod: String,
        canCreateSo: Boolean
    ): AcceptBuzzOrderRequest {
        return AcceptBuzzOrderRequest(
            accept,
            settlementMethod,
            canCreateSo
        )
    }

    /**
     * reason and reasons are optional and are sent as given, including null.
     */
    fun toUpdateOrderStatusRequest(
        status: String,
        reason: String?,
        reasons: List<ReasonItem>?
    ): UpdateOrderStatusRequest {

        return UpdateOrderStatusRequest(
            status = status,
            reason = reason,
            reasons = reasons
        )
    }

    /**
     * Produces one entity per reason, in the order received. An empty list gives a Success holding
     * an empty list, not a Failure.
     */
    fun toOrderRejectionReasonListEntity(result: ApiResult<List<ReasonItem>>): ApiResult<List<OrderRejectionReasonEntity>> {
        return result.toEntityModel {
            val responseList: MutableList<OrderRejectionReasonEntity> = mutableListOf()
            it.forEach {
                responseList.add(it.toOrderRejectionReasonEntity())
            }
            responseList
        }
    }

    private fun ReasonItem.toOrderRejectionReasonEntity(): OrderRejectionReasonEntity {
        // Copies reason and code by position, without defaults, so any nulls in them pass straight
        // through.
        return OrderRejectionReasonEntity(reason, code)
    }

    fun toOnlineOrdersEntity(result: ApiResult<ResponseOrderList>): ApiResult<OrderListEntity> {
        return result.toEntityModel {
            it.toOrderListEntity()
        }
    }

    /**
     * Copies count, next and previous unchanged and maps each result through toOnlineOrderEntity,
     * keeping the server's order.
     */
    private fun ResponseOrderList.toOrderListEntity(): OrderListEntity {
        val responseResult: MutableList<OnlineOrderEntity> = mutableListOf()
        this.results.forEach {
            responseResult.add(it.toOnlineOrderEntity())
        }
        return OrderListEntity(this.count, this.next, this.previous, responseResult)
    }

    /**
     * Fills every missing field with a default. A null id or quantity becomes 0, and null text
     * becomes "". productVariant is read from the variant attributes' id, not from a field of the
     * detail itself, so a detail with no variantAttributes gets productVariant 0. For example, a
     * null quantity and a null unitSellingPrice give quantity 0 and unitSellingPrice 0.0.
     */
    private fun ResponseOrderDetail.toOrderDetailsEntity(): OrderDetailEntity {
        return OrderDetailEntity(
            id = LongUtils.longOrZero(this.id),
            variantAttributes = this.variantAttributes.toVariantAttributeEntity(),
            productName = this.productName ?: "",
            price = this.price ?: "",
            discount = this.discount ?: "",
            quantity = IntegerUtils.intOrZero(this.quantity),
            status = this.status ?: "",
            productVariant = LongUtils.longOrZero(this.variantAttributes?.id),
            productImage = this.product?.imageUrl.orEmpty(),
            unitSellingPrice = this.unitSellingPrice?.toDouble() ?: 0.0
        )
    }

    /**
     * Shared by the paged list and the single-order lookup, so any change here affects both. A
     * null orderDetails or insurances list becomes an empty list, and each insurance with a null
     * costToFarmer gets 0.0. deliveredOn, expiresAt, shippingCharges, isLenderCredit, costToDc,
     * profitMargin and the two order-request fields are copied as they are, nulls included. The
     * farmer details, coupon and placed-by entries may come out null.
     */
    private fun ResponseOnlineOrder.toOnlineOrderEntity(): OnlineOrderEntity {
        return OnlineOrderEntity(
            id = LongUtils.longOrZero(this.id),
            status = this.status ?: "",
            price = this.price ?: "",
            discount = this.discount ?: "",
            totalPrice = this.totalPrice ?: "",
            orderDetails = this.orderDetails?.map { it.toOrderDetailsEntity() } ?: emptyList(),
            deliveredOn = this.deliveredOn,
            createdAt = this.createdAt.orEmpty(),
            updatedAt = this.updatedAt.orEmpty(),
            expiresAt = this.expiresAt,
            shippingCharges = this.shippingCharges,
            farmerDetails = this.farmerDetails.toFarmerDetailsEntity(),
            couponEntity = this.coupon.toCouponEntity(),
            distanceFromOrderOrigin = IntegerUtils.intOrZero(this.distanceFromOrderOrigin),
            insurances = this.insurances?.map { InsuranceEntity(it.costToFarmer ?: 0.0) }.orEmpty(),
            grandTotal = this.grandTotal?.toDouble() ?: 0.0,
            isLenderCredit = this.isLenderCredit,
            orderPlacedBy = this.orderPlacedBy.toOrderPlacedByEntity(),
            type = this.type ?: "",
            showCreditNote = this.showCreditNote.orFalse(),
            costToDc = this.costToDc,
            profitMargin = this.profitMargin,
            orderRequestNumber = this.orderRequestNumber,
            orderRequestStatus = this.orderRequestStatus
        )
    }

    /**
     * A null receiver yields null. Otherwise name is kept as is and a null type becomes "".
     */
    private fun OrderPlacedBy?.toOrderPlacedByEntity(): OrderPlacedByEntity? {
        return this?.let {
            OrderPlacedByEntity(name = it.name, type = it.type ?: "")
        }
    }

    /**
     * A null receiver yields null. Otherwise every field is copied unchanged, with no defaults
     * applied.
     */
    private fun ResponseFarmerDetails?.toFarmerDetailsEntity(): FarmerDetailsEntity? {
        return this?.let {
            FarmerDetailsEntity(
                id = it.id,
                village = it.village,
                district = it.district,
                fullDisplayAddress = it.fullDisplayAddress,
                fullName = it.fullName,
                phoneNumber = it.phoneNumber,
                farmerProfilePicUrl = it.farmerProfilePicUrl
            )
        }
    }

    /**
     * Never returns null: both a null receiver and a null attributeValue list give an entity with
     * an empty list. Downstream code can therefore iterate attributeValue without null checks.
     */
    private fun ResponseVariantAttributes?.toVariantAttributeEntity(): VariantAttributesEntity {
        return VariantAttributesEntity(
            attributeValue =
            if (this != null && this.attributeValue != null)
                this.attributeValue.map { it.toAttributeValueEntity() }
            else
                emptyList()
        )
    }

    /**
     * A missing value name or a missing attribute both become "". A missing attribute still
     * produces an AttributeEntity holding "".
     */
    private fun ResponseAttributeValue.toAttributeValueEntity(): AttributeValueEntity {
        return AttributeValueEntity(
            name = this.name ?: "",
            attribute = AttributeEntity(this.attribute?.name ?: "")
        )
    }

    /**
     * Returns null in two cases: when there is no coupon, and when the coupon has no discount. For
     * example, a coupon with code "A" and a null discount maps to null, while a present discount
     * with a null code maps to code "".
     */
    private fun Coupon?.toCouponEntity(): CouponEntity? {
        return this?.let {
            it.discount?.let { discount ->
                CouponEntity(code = it.code ?: "", discount = discount)
            }
        }
    }

    /**
     * Converts the payload of a Success and carries a Failure across unchanged. The caller's
     * mapper runs at most once and only on non-null data.
     */
    private fun <F, T> ApiResult<F>.toEntityModel(
        mapper: (F) -> T
    ): ApiResult<T> {
        return when (this) {
            is ApiResult.Success -> {
                // A Success whose data is null becomes a Failure with the same responseCode and an
                // empty message, so callers never receive a Success without data. The mapper is
                // not invoked in that case.
                this.data?.let {
                    ApiResult.Success(data = mapper(it))
                } ?: ApiResult.Failure(this.responseCode, "")
            }

            is ApiResult.Failure -> {
                // The Failure is rebuilt rather than returned because its type parameter must
                // change from F to T. responseCode, formattedErrorMessage and errorMsg are carried
                // over as they are.
                ApiResult.Failure(
                    responseCode = this.responseCode,
                    formattedErrorMessage = this.formattedErrorMessage,
                    errorMsg = this.errorMsg
                )
            }
        }
    }

    /**
     * Copies the count from the response without a default.
     */
    fun toOrderCountEntity(orderCount: ApiResult<ResponseOrderCount>): ApiResult<OrderCountEntity> {
        return orderCount.toEntityModel {
            OrderCountEntity(it.count)
        }
    }

    fun toBuzzOrderNotificationRequest(orderRequestNumber: String): BuzzOrderNotificationRequest {
        return BuzzOrderNotificationRequest(
            orderRequestNumber
        )
    }

    /**
     * The mapper reads the inner data of ResponseNetworkResult directly. A null
     * orderRequestRejected or canCreateSo becomes false and a null payableAmount becomes "", while
     * soValue and msg pass through. All arguments are positional, so their order must match
     * RejectBuzzOrderEntity.
     */
    fun rejectBuzzOrderEntity(rejectBuzzOrder: ApiResult<ResponseNetworkResult<ResponseRejectBuzzOrder>>): ApiResult<RejectBuzzOrderEntity> {
        return rejectBuzzOrder.toEntityModel {
            RejectBuzzOrderEntity(
                it.data.orderRequestRejected.orFalse(),
                it.data.canCreateSo.orFalse(),
                it.data.payableAmount.orEmpty(),
                it.data.soValue,
                it.data.msg
            )
        }
    }

    /**
     * Fields are copied without defaults. Only the nested
     * order details and price split are converted.
     */
    fun toBuzzOrderNotificationEntity(buzzOrderNotificationData: ApiResult<ResponseBuzzOrderNotification>): ApiResult<BuzzOrderNotificationEntity> {
        return buzzOrderNotificationData.toEntityModel {
            BuzzOrderNotificationEntity(
                orderId = it.orderId,
                orderDetails = it.orderDetails.toNotificationOrderDetailEntity(),
                totalPrice = it.totalPrice,
                priceSplit = it.priceSplit.toPriceSplitEntity(),
                totalItems = it.totalItems,
                totalUnits = it.totalUnits,
                orderDate = it.orderDate,
                deliveryCharge = it.deliveryCharge,
                farmerName = it.farmerName,
                farmerMobileNumber = it.farmerMobileNumber,
                isCreditOrder = it.isCreditOrder,
                isInsuranceOrder = it.isInsuranceOrder,
                canCreateSo = it.canCreateSo,
                payableAmount = it.payableAmount,
                soValue = it.soValue
            )
        }
    }

    /**
     * A null price split stays null.
     */
    private fun ResponseBuzzOrderNotification.PriceSplit?.toPriceSplitEntity(): BuzzOrderNotificationEntity.PriceSplit? {
        return this?.let { priceSplit ->
            BuzzOrderNotificationEntity.PriceSplit(
                costToDc = priceSplit.costToDc,
                profitDc = priceSplit.profitDc
            )
        }
    }

    /**
     * A null list stays null here, unlike orderDetails in toOnlineOrderEntity, which falls back to
     * an empty list. Items are copied field by field in their original order.
     */
    private fun List<ResponseBuzzOrderNotification.OrderDetail>?.toNotificationOrderDetailEntity(): List<BuzzOrderNotificationEntity.OrderDetail>? {
        return this?.let { orderDetails ->
            mutableListOf<BuzzOrderNotificationEntity.OrderDetail>().apply {
                orderDetails.forEach { orderDetail ->
                    add(
                        BuzzOrderNotificationEntity.OrderDetail(
                            productName = orderDetail.productName,
                            productSku = orderDetail.productSku,
                            quantity = orderDetail.quantity,
                            imageUrl = orderDetail.imageUrl
                        )
                    )
                }
            }
        }
    }

    /**
     * A null orderRequestAccepted or soCreated becomes false, and msg and soId are copied as is.
     * The values are positional, so their order must match AcceptBuzzOrderEntity.
     */
    fun toAcceptBuzzOrderEntity(acceptBuzzOrder: ApiResult<ResponseNetworkResult<ResponseAcceptBuzzOrder>>): ApiResult<AcceptBuzzOrderEntity> {
        return acceptBuzzOrder.toEntityModel {
            AcceptBuzzOrderEntity(
                it.data.orderRequestAccepted.orFalse(),
                it.data.soCreated.orFalse(),
                it.data.msg,
                it.data.soId
            )
        }
    }

    fun toResponsePickupOtp(response: ApiResult<ResponseOrderPickupOtp>): ApiResult<ResponseOrderPickupOtpEntity> {
        return response.toEntityModel {
            it.toResponsePickupOtpEntity()
        }
    }

    /**
     * Without parentheses, this.hashCode reads a property of that name on the response. It is not
     * Any.hashCode(), so the entity receives the server value.
     */
    private fun ResponseOrderPickupOtp.toResponsePickupOtpEntity(): ResponseOrderPickupOtpEntity {
        return ResponseOrderPickupOtpEntity(
            this.message,
            this.hashCode
        )
    }

    /**
     * Uses the same conversion as each item of the order list, so a single order and a listed
     * order map identically.
     */
    fun toOnlineOrderResultEntity(result: ApiResult<ResponseOnlineOrder>): ApiResult<OnlineOrderEntity> {
        return result.toEntityModel {
            it.toOnlineOrderEntity()
        }
    }

    /**
     * Only businessLossAmount is taken from the inner data, and it is copied without a default.
     */
    fun toOrderStatsEntity(orderStats: ApiResult<ResponseNetworkResult<ResponseOrderStats>>): ApiResult<OrderStatsEntity> {
        return orderStats.toEntityModel {
            OrderStatsEntity(
                businessLossAmount = it.data.businessLossAmount
            )
        }
    }
}
