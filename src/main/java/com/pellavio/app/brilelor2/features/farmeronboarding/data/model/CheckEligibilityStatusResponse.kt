/*
 * Holds an eligibility check result as three optional strings, so any key may be absent or null in
 * the JSON.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEligibilityStatusResponse(
    @Json(name = "max_range")
    val maxRange: String? = null,
    @Json(name = "min_range")
    val minRange: String? = null,
    @Json(name = "status")
    val status: String? = null
)
