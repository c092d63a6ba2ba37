/*
 * Declares the farmer-details response with every property nullable, so missing or null JSON keys
 * decode to null.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation lets Moshi pick ResponseFarmerDetailsJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class ResponseFarmerDetails(
    @Json(name = "id") val id: Int?,
    @Json(name = "block") val block: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "village") val village: String?,
    @Json(name = "district") val district: String?,
    @Json(name = "full_display_address") val fullDisplayAddress: String?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "photo_S3_path") val farmerProfilePicUrl: String?
)
