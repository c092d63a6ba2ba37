/*
 * Holds four required strings, each serialized under the snake_case JSON key named in its @Json
 * annotation.
 */
package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAddIdProof(

    @Json(name = "front_url") val frontUrl: String,
    @Json(name = "identity_proof_number") val identityProofNumber: String,
    @Json(name = "identity_proof_type") val identityProofType: String,
    @Json(name = "otp_hash") val otpHash: String
)
