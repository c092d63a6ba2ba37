/*
 * Holds a group leader read from JSON: an optional full_name and a required integer id.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupLeader(
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "id")
    val id: Int
)
