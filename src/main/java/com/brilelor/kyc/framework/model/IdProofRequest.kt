/*
 * Carries a required proof type id and a proof number that may be null.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdProofRequest(
    @Json(name = ("identity_proof_type")) val proofType: Long,
    @Json(name = ("identity_proof_number")) val proofNumber: String?
)
