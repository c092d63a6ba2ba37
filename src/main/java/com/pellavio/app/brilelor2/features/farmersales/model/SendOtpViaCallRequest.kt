/*
 * Gson request body holding the farmer auth id and OTP case under snake_case JSON keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class SendOtpViaCallRequest(
    @SerializedName("farmer_auth_id") val farmerAuthId: String,
    @SerializedName("otp_case") val otpCase: String
)
