/*
 * Request body carrying only the farmer's phone number under the key farmer_phone_number.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateOtpRequest(
    @Json(name = "farmer_phone_number")
    val farmerPhoneNumber: String,
)
