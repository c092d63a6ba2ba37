/*
 * Wraps one required message string, stored under the JSON key message.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEligibilityResponse(
    @Json(name = "message") val message: String
)
