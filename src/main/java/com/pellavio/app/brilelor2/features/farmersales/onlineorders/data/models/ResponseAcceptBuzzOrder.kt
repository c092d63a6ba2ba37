/*
 * Response to accepting an order: acceptance and creation flags, a message and an id, all nullable
 * so any key may be absent.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAcceptBuzzOrder(
    @Json(name = "order_request_accepted")
    val orderRequestAccepted: Boolean?,

    @Json(name = "so_created")
    val soCreated: Boolean?,

    @Json(name = "msg")
    val msg: String?,

    @Json(name = "so_id")
    val soId: String?,

    )
