/*
 * Decodes the order response; both properties are non-null, so JSON lacking either key or holding
 * null for it is rejected.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderId(
    @Json(name = "acquirer_order_id")
    val acquirerOrderId: String,
    @Json(name = "txn_id")
    val transactionId: Long
)
