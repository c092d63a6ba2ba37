/*
 * Holds the nullable front and back Aadhaar values, mapped to JSON keys aadhaar_front and
 * aadhaar_back.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AadharOCRBody(
    @Json(name = "aadhaar_front")
    val aadharFront: String?,
    @Json(name = "aadhaar_back")
    val aadharBack: String?
)
