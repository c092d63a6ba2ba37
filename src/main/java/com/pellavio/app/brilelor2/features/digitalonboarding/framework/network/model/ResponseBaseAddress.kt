/*
 * Represents an id and name pair read from JSON; both values are required and non-null.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseBaseAddress (
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
