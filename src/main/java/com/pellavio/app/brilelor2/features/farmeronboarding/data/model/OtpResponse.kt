/*
 * Holds an OTP reply read from JSON; only message is required, farmer_id is read as Long and
 * application_id as Int.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResponse(
    @Json(name = "message") val message: String,
    @Json(name = "application_id") val applicationId: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "farmer_id") val farmerId: Long?,
    @Json(name = "auth_id") val authId: String?,
)
