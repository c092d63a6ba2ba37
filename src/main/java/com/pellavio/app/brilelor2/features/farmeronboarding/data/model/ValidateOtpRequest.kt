/*
 * Holds the phone number, onboarding type and one-time code, each mapped to a snake_case JSON key
 * for serialization.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequest(
    @Json(name = "farmer_phone_number") val farmerPhoneNumber: String,
    @Json(name = "onboarding_type") val onboardingType: String,
    @Json(name = "otp") val otp: String,
)
