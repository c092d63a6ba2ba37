/*
 * Models one entry of the order_details list that ResponseOnlineOrderJsonAdapter reads, mapping
 * snake_case JSON keys to camelCase properties through @Json. Every property is nullable; price
 * and discount are kept as strings, while unitSellingPrice is a Double.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderDetail(
    @Json(name = "id") val id: Long?,
    @Json(name = "variant_attributes") val variantAttributes: ResponseVariantAttributes?,
    @Json(name = "product_name") val productName: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "discount") val discount: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "product") val product: ResponseProduct?,
    @Json(name = "unit_selling_price") val unitSellingPrice: Double?,
)
