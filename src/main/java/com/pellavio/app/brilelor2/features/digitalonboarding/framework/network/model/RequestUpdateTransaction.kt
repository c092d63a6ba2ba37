/*
 * Models a transaction update in which success and txnId are required, the four acquirer strings
 * may be null, and each property reads from and writes to the snake_case key given by its Json
 * annotation.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUpdateTransaction(
    @Json(name = "success") val success: Boolean,
    @Json(name = "txn_id") val txnId: Long,
    @Json(name = "acquirer_order_id") val acquirerOrderId: String?,
    @Json(name = "acquirer_payment_id") val acquirerPaymentId: String?,
    @Json(name = "acquirer") val acquirer: String?,
    @Json(name = "acquirer_signature") val acquirerSignature: String?
)
