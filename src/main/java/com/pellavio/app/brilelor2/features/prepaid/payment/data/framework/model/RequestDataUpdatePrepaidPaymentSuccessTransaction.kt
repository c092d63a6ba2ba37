/*
 * Models a JSON object whose "data" key holds a nested object with six required fields: a numeric
 * "txn_id", a boolean "success", and four strings for the acquirer, its order id, its payment id
 * and its signature.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDataUpdatePrepaidPaymentSuccessTransaction(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "txn_id")
        val txnId: Long,
        @Json(name = "success")
        val success: Boolean,
        @Json(name = "acquirer")
        val acquirer: String,
        @Json(name = "acquirer_order_id")
        val acquirerOrderId: String,
        @Json(name = "acquirer_payment_id")
        val acquirerPaymentId: String,
        @Json(name = "acquirer_signature")
        val acquirerSignature: String
    )
}
