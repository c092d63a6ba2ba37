/*
 * Request body for an order status change: a required status, plus an optional reason and an
 * optional ReasonItem list.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOrderStatusRequest(
    @Json(name = "status") val status: String,
    @Json(name = "reason") val reason: String?,
    @Json(name = "reasons") val reasons : List<ReasonItem>?,
)
