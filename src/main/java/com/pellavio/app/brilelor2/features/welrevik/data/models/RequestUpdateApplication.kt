/*
 * Carries a required action string and an optional reason, serialized under the keys action and
 * reason.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUpdateApplication(
    @Json(name = "action")
    val action: String,
    @Json(name = "reason")
    val reason: String?
)
