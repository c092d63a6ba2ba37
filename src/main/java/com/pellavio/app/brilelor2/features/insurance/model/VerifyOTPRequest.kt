/*
 * Request model holding only the OTP string to be verified.
 */
package com.pellavio.app.brilelor2.features.insurance.model

data class VerifyOTPRequest(
    val otp: String,
)
