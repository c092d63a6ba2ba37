/*
 * Request body that wraps an amount, an order id and an order type, all required strings, inside
 * one JSON object under the key data.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreateABSPaymentTransaction(
    @Json(name = "data") val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "amount") val amount: String,
        @Json(name = "order_id") val orderId: String,
        @Json(name = "order_type") val orderType: String
    )
}
