/*
 * Holds the data for an eligibility check: two File values for the card images, text details and
 * an application number, each mapped to a snake_case JSON key.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class CheckEligibilityRequest(
    @Json(name = "aadhar_card_front") val aadharCardFront: File,
    @Json(name = "aadhar_card_back") val aadharCardBack: File,
    @Json(name = "address") val address: String,
    @Json(name = "date_of_birth") val dateOfBirth: String,
    @Json(name = "farmer_name") val farmerName: String,
    @Json(name = "user_application") val userApplication: Int,
    @Json(name = "doc_number") val docNumber: String
)
