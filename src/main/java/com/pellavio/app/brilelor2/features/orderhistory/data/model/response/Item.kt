package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Represents a single product line from the sales order.
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "discretionary_coupon_scheme")val discretionaryCouponScheme: DiscretionaryCouponScheme?,
    @Json(name = "is_returnable")val isReturnable: Boolean?,
    @Json(name = "price_unit") val priceUnit: Double?,
    @Json(name = "pack_type") val packType: String?,
    @Json(name = "product_brand") val productBrand: String?,
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_image") val productImageUrl: String?,
    @Json(name = "product_name") val productName: String,
    @Json(name = "return_policy") val returnPolicy: String?,
    @Json(name = "sale_order_line") val saleOrderLine: String,
    @Json(name = "total_qty") val totalQty: Double,
    @Json(name = "max_returnable_qty") val maxReturnableQty : Int?,
    @Json(name = "clearance_sale") val isClearanceSale: Boolean?,
    @Json(name = "delivery_line_id") val deliveryLineId: String?
)
