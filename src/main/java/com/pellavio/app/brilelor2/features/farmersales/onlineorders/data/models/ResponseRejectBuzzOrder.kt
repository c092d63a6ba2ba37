/*
 * Holds the reply to rejecting an order request: two nullable flags, two amounts kept as text and
 * a message, each mapped from a snake_case JSON key.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRejectBuzzOrder(
    @Json(name = "order_request_rejected") val orderRequestRejected: Boolean?,
    @Json(name = "can_create_so") val canCreateSo: Boolean?,
    @Json(name = "payable_amount") val payableAmount: String?,
    @Json(name = "so_value") val soValue: String?,
    @Json(name = "msg") val msg: String?
)
