/*
 * Request body holding a phone number and an otp case string, both serialized as required
 * snake_case keys.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateOtpByIvrRequest(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "otp_case")
    val otpCase: String,
)
