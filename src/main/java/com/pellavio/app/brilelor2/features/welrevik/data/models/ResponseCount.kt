/*
 * Holds an optional count read from the "count" JSON key.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseCount(
    @Json(name = "count")
    val count: Int?
)
