/*
 * Declares the create-transaction response shape: a required "data" object holding a numeric
 * txn_id and a string acquirer_order_id.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreatePrepaidPaymentTransaction(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "txn_id")
        val txnId: Long,
        @Json(name = "acquirer_order_id")
        val acquirerOrderId: String,
    )
}
