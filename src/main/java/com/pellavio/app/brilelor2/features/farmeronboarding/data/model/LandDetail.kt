/*
 * Describes one land entry. Only farm_name may be absent or null; land_area, land_unit and
 * ownership must be non-null strings.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandDetail(
    @Json(name = "farm_name")
    val farmName: String? = null,
    @Json(name = "land_area")
    val landArea: String,
    @Json(name = "land_unit")
    val landUnit: String,
    @Json(name = "ownership")
    val ownership: String
)
