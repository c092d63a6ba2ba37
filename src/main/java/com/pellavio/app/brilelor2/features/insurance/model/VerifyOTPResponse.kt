/*
 * Gson-mapped OTP verification result exposing the JSON hashcode value as hash.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @field:SerializedName("hashcode")
    val hash: String,
)
