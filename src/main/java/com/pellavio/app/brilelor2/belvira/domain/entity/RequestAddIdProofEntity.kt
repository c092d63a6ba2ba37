package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * An identity proof to add or update, with the hash of the OTP that confirmed it.
 */
data class RequestAddIdProofEntity(
    val frontUrl: String,
    val identityProofNumber: String,
    val identityProofType: String,
    val otpHash: String
)
