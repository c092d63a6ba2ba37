/*
 * Request body whose two required strings are keyed as source_identifier_id and upi_id in JSON.
 */
package com.brilelor.autopay.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreateMandate(
    @Json(name = "source_identifier_id") val sourceId: String,
    @Json(name = "upi_id") val upiId: String
)
