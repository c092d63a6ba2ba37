/*
 * Bundles one online order's amounts, timestamps and status with nested farmer, coupon, insurance
 * and order-detail entities.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.entities

/**
 * Most amounts and times are strings while grandTotal is a Double; nullable fields may be absent,
 * and insurances and orderDetails may be empty lists.
 */
data class OnlineOrderEntity(
    val id: Long,
    val status: String,
    val price: String,
    val discount: String,
    val totalPrice: String,
    val orderDetails: List<OrderDetailEntity>,
    val deliveredOn: String?,
    val createdAt: String,
    val updatedAt: String,
    val expiresAt: String?,
    val shippingCharges: String?,
    val farmerDetails: FarmerDetailsEntity?,
    val couponEntity: CouponEntity?,
    val distanceFromOrderOrigin: Int,
    val insurances: List<InsuranceEntity>,
    val grandTotal: Double,
    val isLenderCredit: Boolean?,
    val orderPlacedBy: OrderPlacedByEntity?,
    val type: String,
    val showCreditNote: Boolean,
    val costToDc: String?,
    val profitMargin: String?,
    val orderRequestNumber: String?,
    val orderRequestStatus: String?
)
