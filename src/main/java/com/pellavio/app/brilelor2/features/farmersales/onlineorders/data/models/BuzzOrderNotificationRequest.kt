/*
 * Request body holding one required order_request_id string, written as a single-key JSON object.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuzzOrderNotificationRequest(
    @Json(name = "order_request_id")
    val orderRequestId: String
)
