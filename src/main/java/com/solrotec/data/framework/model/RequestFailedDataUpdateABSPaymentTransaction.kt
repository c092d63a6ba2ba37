/*
 * Request body wrapping a data object that holds a numeric txn_id and a boolean success flag,
 * mapped by their @Json names.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestFailedDataUpdateABSPaymentTransaction(
    @Json(name = "data")
    val data:Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "txn_id")
        val txnId: Long,
        @Json(name = "success")
        val success: Boolean
    )
}
