/*
 * Wraps a single farmer id that Moshi reads and writes under the JSON key farmer_id.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendFarmerRequest(
    @Json(name = "farmer_id")
    val farmerId: Long,
)
