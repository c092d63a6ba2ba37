package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * hashcode is sent with the next add or update request as its OTP hash.
 */
data class ValidateOtpResultEntity(
    val hashcode: String
)
