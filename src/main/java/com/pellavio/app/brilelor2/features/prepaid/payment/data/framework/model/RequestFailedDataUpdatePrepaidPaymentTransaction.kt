/*
 * Declares the JSON shape of a failed update: a required "data" object holding a numeric txn_id
 * and a boolean success.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFailedDataUpdatePrepaidPaymentTransaction(
    @Json(name = "data")
    val data: Data,
) {
    /**
     * Both fields are non-null, so both keys are required.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "txn_id")
        val txnId: Long,
        @Json(name = "success")
        val success: Boolean,
    )
}
