/*
 * Holds one location record read from JSON: block, district and state names, each paired with an
 * integer id under a "kheti_" key, plus a numeric pincode.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationData(
    @Json(name = "block") val block: String,
    @Json(name = "kheti_block_id") val khetiBlockId: Int,
    @Json(name = "district") val district: String,
    @Json(name = "kheti_district_id") val khetiDistrictId: Int,
    @Json(name = "pincode") val pincode: Int,
    @Json(name = "state") val state: String,
    @Json(name = "kheti_state_id") val khetiStateId: Int
)
