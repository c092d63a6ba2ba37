/*
 * Update-transaction response shape: a required "data" object holding an order request id and
 * status, both non-null strings, mapped through the @Json names.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUpdatePrepaidPaymentTransaction(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "order_request_id")
        val orderRequestId: String,

        @Json(name = "order_request_status")
        val orderRequestStatus: String,
    )
}
