/*
 * Request body holding a status string, an optional ReasonItem and a reject flag, serialized by
 * Moshi under snake_case keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectBuzzOrderRequest(

    @Json(name = "status")
    val status: String,

    @Json(name = "reason")
    val reason: ReasonItem?,

    @Json(name = "reject_order_request")
    val rejectOrderRequest: Boolean,


)
