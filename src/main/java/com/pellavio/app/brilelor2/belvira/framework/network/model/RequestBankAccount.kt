/*
 * Holds five non-null bank account values with their JSON keys; ifscDetails maps to
 * "bank_ifsc_detail", which is not derived from the property name.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestBankAccount(

    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "ifsc_code") val ifscCode: String,
    @Json(name = "account_holder_name") val accountHolderName: String,
    @Json(name = "bank_ifsc_detail") val ifscDetails: IfscDetails,
    @Json(name = "otp_hash") val otpHash: String
)
