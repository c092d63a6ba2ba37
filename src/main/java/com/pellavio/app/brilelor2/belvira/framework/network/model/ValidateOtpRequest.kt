/*
 * Request body carrying an OTP, its document type and the farmer id; every field is required when
 * parsed.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequest(
    @Json(name = "otp")
    val otp: String,
    @Json(name = "document_type")
    val documentType: String,
    @Json(name = "farmer_id")
    val farmerId: Long
)
