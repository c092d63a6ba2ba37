/*
 * Models a decoded address payload with four AddressResponse parts, a zip string read from the
 * JSON key pincode, and a farmerPhoto string.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties are non-null, so the generated adapter rejects any key that is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class DemographicDetailResponse(
    @Json(name = "state")
    val state: AddressResponse,
    @Json(name = "district")
    val district: AddressResponse,
    @Json(name = "block")
    val block: AddressResponse,
    @Json(name = "village")
    val village: AddressResponse,
    @Json(name = "pincode")
    val zip: String,
    @Json(name = "farmer_photo")
    val farmerPhoto: String,
)
