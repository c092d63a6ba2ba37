/*
 * Carries a single required errorMsg string read from the "errorMsg" key.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayError(
    @Json(name = "errorMsg") val errorMsg: String,
)
