/*
 * Request body holding nullable front and back Aadhaar strings under the snake_case keys
 * aadhaar_front and aadhaar_back.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AadhaarOCRRequest(
    @Json(name = "aadhaar_front")
    val aadharFront: String?,
    @Json(name = "aadhaar_back")
    val aadharBack: String?,
)
