/*
 * Models a response whose data object has a non-null Long txn_id and a non-null String
 * acquirer_order_id, mapped from snake_case keys by @Json.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCreateABSPaymentTransaction(
    @Json(name = "data")
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "txn_id")
        val txnId: Long,
        @Json(name = "acquirer_order_id")
        val acquirerOrderId: String
    )
}
