/*
 * Holds one timeline entry parsed by Moshi. It has an integer step and the cta, main and sub
 * strings, and none of them can be null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timeline(
    @Json(name = "cta") val cta: String,
    @Json(name = "main") val main: String,
    @Json(name = "step") val step: Int,
    @Json(name = "sub") val sub: String,
)
