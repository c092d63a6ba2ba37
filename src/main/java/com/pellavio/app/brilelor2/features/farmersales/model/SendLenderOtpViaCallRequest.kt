/*
 * Gson request body for a lender OTP sent by call. The JSON uses the SerializedName keys, so
 * lenderCreditAmount appears as lender_amount.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class SendLenderOtpViaCallRequest(
    @SerializedName("farmer_auth_id") val farmerAuthId: String,
    @SerializedName("otp_case") val otpCase: String,
    @SerializedName("lender_amount") val lenderCreditAmount: String,
    @SerializedName("amount") val totalOrderAmount: String,
)
