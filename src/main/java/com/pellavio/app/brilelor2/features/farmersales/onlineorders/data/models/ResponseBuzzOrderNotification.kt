/*
 * Describes an order notification parsed by Moshi: the order id and date, its line items, a price
 * split, the totals and delivery charge, the farmer's contact, and flags for credit, insurance and
 * can_create_so. Amounts and counts arrive as strings, so the caller must parse them before doing
 * any arithmetic.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Order notification payload. All fields are nullable.
 */
@JsonClass(generateAdapter = true)
data class ResponseBuzzOrderNotification(
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "order_details") val orderDetails: List<OrderDetail>?,
    @Json(name = "total_price") val totalPrice: String?,
    @Json(name = "price_split") val priceSplit: PriceSplit?,
    @Json(name = "total_items") val totalItems: String?,
    @Json(name = "total_units") val totalUnits: String?,
    @Json(name = "order_date") val orderDate: String?,
    @Json(name = "delivery_charge") val deliveryCharge: String?,
    @Json(name = "farmer_name") val farmerName: String?,
    @Json(name = "farmer_mobile_number") val farmerMobileNumber: String?,
    @Json(name = "is_credit_order") val isCreditOrder: Boolean?,
    @Json(name = "is_insurance_order") val isInsuranceOrder: Boolean?,
    @Json(name = "can_create_so") val canCreateSo: Boolean?,
    @Json(name = "payable_amount") val payableAmount: String?,
    @Json(name = "so_value") val soValue: String?,
) {
    /**
     * One line item in order_details. Quantity is text, not a number, so summing or comparing it
     * needs parsing first.
     */
    @JsonClass(generateAdapter = true)
    data class OrderDetail(
        @Json(name = "product_name") val productName: String?,
        @Json(name = "product_sku") val productSku: String?,
        @Json(name = "quantity") val quantity: String?,
        @Json(name = "image_url") val imageUrl: String?,
    )

    /**
     * Splits the price into cost_to_dc and profit_dc, and both are kept as strings like the other
     * amounts.
     */
    @JsonClass(generateAdapter = true)
    data class PriceSplit(
        @Json(name = "cost_to_dc") val costToDc: String?,
        @Json(name = "profit_dc") val profitDc: String?,
    )
}
