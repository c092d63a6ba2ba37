package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key and value pair of non-null strings, written as {"key": ..., "value": ...}.
 */
@JsonClass(generateAdapter = true)
data class RequestField(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String,
)
