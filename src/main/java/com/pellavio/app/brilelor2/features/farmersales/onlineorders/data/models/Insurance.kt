/*
 * Holds the optional cost_to_farmer amount from JSON as a nullable Double.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Insurance(
    @Json(name = "cost_to_farmer")
    val costToFarmer: Double?
)
