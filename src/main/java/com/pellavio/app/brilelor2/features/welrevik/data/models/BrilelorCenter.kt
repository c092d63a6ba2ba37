/*
 * Holds one center read from JSON, mapping snake_case keys onto properties; only id must be
 * present.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrilelorCenter(
    @Json(name = "full_address")
    val fullAddress: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String?
)
