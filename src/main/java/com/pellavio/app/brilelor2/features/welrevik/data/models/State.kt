/*
 * Pairs a numeric id with a name, and both are required, non-null fields.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
