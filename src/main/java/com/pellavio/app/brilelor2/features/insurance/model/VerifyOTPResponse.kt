package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * As a data class, two responses with the same hash compare equal.
 */
data class VerifyOTPResponse(
    @field:c_2("hashcode")
    val hash: String,
)
