/*
 * Holds the response body's data array, which is null when the key is missing or null.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerCountDTO(
    @Json(name = "data") val data: List<FarmerCountData>?
)
