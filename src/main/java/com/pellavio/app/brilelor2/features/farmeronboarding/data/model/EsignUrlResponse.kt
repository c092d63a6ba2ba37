/*
 * Pairs a status string with an esign URL, and both must be present and non-null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EsignUrlResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "esign_url")
    val esignUrl: String,
)
