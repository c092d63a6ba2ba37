/*
 * Models a JSON object whose single "data" key holds an object with non-null string "amount" and
 * "order_request_id" fields.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreatePrepaidPaymentTransaction(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "amount")
        val amount: String,
        @Json(name = "order_request_id")
        val orderRequestId: String
    )
}
