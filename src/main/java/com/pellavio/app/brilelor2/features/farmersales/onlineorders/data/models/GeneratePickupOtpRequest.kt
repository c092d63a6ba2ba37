/*
 * Request body with the farmer id and a templates object; templates falls back to a fresh
 * Templates() when not given.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneratePickupOtpRequest(
    @Json(name = "farmer_id")
    val farmerId: Int,
    @Json(name = "templates")
    val templates: Templates = Templates()
)
