package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A metadata entry: a required string key and a value of any JSON type, or null.
 */
@JsonClass(generateAdapter = true)
data class RequestMetadata(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: Any?,
)
