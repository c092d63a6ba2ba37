/*
 * Request body carrying a source identifier and a UPI id, both required strings.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCreateMandate(
    @Json(name = "source_identifier_id") val sourceId: String,
    @Json(name = "upi_id") val upiId: String
)
