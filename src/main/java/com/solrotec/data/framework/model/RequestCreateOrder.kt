/*
 * Create-order request body: a data wrapper with a slab id and a list of products. Each product
 * has a required template id and optional weight and amount strings, and @Json maps each property
 * to its JSON key.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreateOrder(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "slab_id")
        val slabId: String,
        @Json(name = "booking_order_products")
        val products: List<Product>
    ) {
        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "product_template_id")
            val templateId: String,
            @Json(name = "weight")
            val totalWeight: String?,
            @Json(name = "amount")
            val totalAmount:String?
        )
    }
}
