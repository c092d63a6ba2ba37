/*
 * Request body pairing a farmer auth id with an OTP case; both strings are required in JSON.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpViaCallRequest(
    @Json(name = "farmer_auth_id")
    val farmerAuthId: String,
    @Json(name = "otp_case")
    val otpCase: String
)
