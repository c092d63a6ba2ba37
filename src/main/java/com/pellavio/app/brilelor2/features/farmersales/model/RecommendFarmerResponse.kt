/*
 * Wraps a single User object, which Moshi reads from the JSON key user.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendFarmerResponse(
    @Json(name = "user")
    val user: User,
)
