/*
 * Request body holding a pickup OTP and a farmer id, which Moshi maps to the keys otp and
 * farmer_id.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePickupOtpRequest(
    @Json(name = "otp") val otp: String,
    @Json(name = "farmer_id") val farmerId: Int
)
