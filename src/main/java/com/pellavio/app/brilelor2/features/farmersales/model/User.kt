package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The recommended farmer's user record; only its id is read.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id")
    val id: Long,
)
