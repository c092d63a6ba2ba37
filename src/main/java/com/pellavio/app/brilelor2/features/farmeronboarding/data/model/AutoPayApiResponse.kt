/*
 * Wraps an optional AutoPayError read from the "error" key; an absent or null key leaves it null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayApiResponse(
    @Json(name = "error") val error: AutoPayError?
)
