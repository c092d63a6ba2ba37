/*
 * Models the success payload of a payment transaction update: a data object carrying a transaction
 * id, a success flag and four acquirer strings, all non-null, with Moshi generating the snake_case
 * key mapping.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSuccessDataUpdateABSPaymentTransaction(
        @Json(name = "data") val data: Data) {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "txn_id") val txnId: Long,
            @Json(name = "success") val success: Boolean,
            @Json(name = "acquirer") val acquirer: String,
            @Json(name = "acquirer_order_id") val acquirerOrderId: String,
            @Json(name = "acquirer_payment_id") val acquirerPaymentId: String,
            @Json(name = "acquirer_signature") val acquirerSignature: String
    )
}
