/*
 * Describes one dated count entry. All three fields are non-null, so the adapter rejects an entry
 * that is missing any of them.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerCountData(
    @Json(name = "date") val date: String,
    @Json(name = "farmer_count") val farmerCount: Int,
    @Json(name = "date_display") val dateDisplay: String
)
