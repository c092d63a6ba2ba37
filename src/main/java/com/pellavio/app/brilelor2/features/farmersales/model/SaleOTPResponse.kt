/*
 * Holds two nullable, mutable OTP result flags, both null until set.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

data class SaleOTPResponse (
    var otpSuccess: Boolean? = null,
    var otpFailure: Boolean? = null
)
