/*
 * Describes one online order as the server's JSON returns it, including nested order details,
 * farmer details, coupon, insurance list and who placed it. Every property is nullable, so a
 * missing key or a JSON null becomes null instead of failing the parse. Most money amounts stay as
 * strings, while grandTotal is a Double and distanceFromOrderOrigin an Int.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOnlineOrder(
    @Json(name = "id") val id: Long?,
    @Json(name = "status") val status: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "discount") val discount: String?,
    @Json(name = "total_price") val totalPrice: String?,
    @Json(name = "order_details") val orderDetails: List<ResponseOrderDetail>?,
    @Json(name = "delivered_on") val deliveredOn: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "expires_at") val expiresAt: String?,
    @Json(name = "shipping_charges") val shippingCharges: String?,
    @Json(name = "farmer_details") val farmerDetails: ResponseFarmerDetails?,
    @Json(name = "coupon") val coupon: Coupon?,
    @Json(name = "distance_from_order_origin") val distanceFromOrderOrigin: Int?,
    @Json(name = "insurance") val insurances: List<Insurance>?,
    @Json(name = "grand_total") val grandTotal: Double?,
    @Json(name = "is_credit_order") val isLenderCredit: Boolean?,
    @Json(name = "order_placed_by") val orderPlacedBy: OrderPlacedBy?,
    @Json(name = "type") val type: String?,
    @Json(name = "show_credit_note") val showCreditNote: Boolean?,
    @Json(name = "cost_to_dc") val costToDc: String?,
    @Json(name = "profit_margin") val profitMargin: String?,
    @Json(name = "order_request_number") val orderRequestNumber: String?,
    @Json(name = "order_request_status") val orderRequestStatus: String?
)
