/*
 * Holds one product in an order view. product_id, product_name and quantity are required, while
 * product_image may be null or missing.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseViewProducts(
    @Json(name = "product_id")
    val id: Int,

    @Json(name = "product_image")
    val image: String?,

    @Json(name = "product_name")
    val name: String,

    @Json(name = "quantity")
    val qty: Int,
)
