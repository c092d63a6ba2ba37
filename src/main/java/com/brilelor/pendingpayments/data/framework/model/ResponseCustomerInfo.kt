/*
 * Wraps a required data object whose single nullable Boolean, external_lender_supported, is read
 * from the nested JSON object under the key data.
 */
package com.brilelor.pendingpayments.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCustomerInfo(
    @Json(name = "data")
    val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "external_lender_supported")
        val externalLenderSupported: Boolean?,
    )
}
