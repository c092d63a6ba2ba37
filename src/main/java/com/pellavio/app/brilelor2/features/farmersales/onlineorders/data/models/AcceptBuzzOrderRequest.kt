/*
 * Request body for accepting an order request; create_so, profit_settlement_method and
 * payment_received are all non-null and always required.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptBuzzOrderRequest(
    @Json(name = "create_so")
    val createSo: Boolean,
    @Json(name = "profit_settlement_method")
    val profitSettlementMethod: String,
    @Json(name = "payment_received")
    val paymentReceived: Boolean
)
