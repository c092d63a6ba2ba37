/*
 * Holds one delivery entry read from JSON; date comes from delivery_date and deliveryId from
 * delivery, and only deliveryId and status are required.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "delivery_date")
    val date: Double?,

    @Json(name = "delivery")
    val deliveryId: String,

    @Json(name = "items")
    val items: List<Item>?,

    @Json(name = "status")
    val status: String,

    @Json(name = "total_price")
    val totalPrice: Double?
)
