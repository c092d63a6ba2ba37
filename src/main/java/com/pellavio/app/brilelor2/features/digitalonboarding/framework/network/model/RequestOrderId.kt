package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An order request with a numeric amount and required order id and order type strings, sent under
 * snake_case JSON names.
 */
@JsonClass(generateAdapter = true)
data class RequestOrderId(
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "order_type")
    val orderType: String,
)
