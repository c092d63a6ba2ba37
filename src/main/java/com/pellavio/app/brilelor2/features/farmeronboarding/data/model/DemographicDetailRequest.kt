/*
 * Carries a farmer's location codes as integers plus a postal code and a photo string. Every field
 * is required, and zip is serialized under the key pincode.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DemographicDetailRequest(
    @Json(name = "state")
    val state: Int,
    @Json(name = "district")
    val district: Int,
    @Json(name = "block")
    val block: Int,
    @Json(name = "village")
    val village: Int,
    @Json(name = "pincode")
    val zip: String,
    @Json(name = "farmer_photo")
    val farmerPhoto: String
)
