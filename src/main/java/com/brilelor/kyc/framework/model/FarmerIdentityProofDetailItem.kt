/*
 * Holds one identity proof record mapped from snake_case JSON keys; docNumber and
 * verificationStatus are var, so they can change after parsing.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FarmerIdentityProofDetailItem(
    @Json(name = "id") val id: Long,
    @Json(name = "identity_proof_number") var docNumber: String,
    @Json(name = "identity_proof_type") val docTypeId: Long,
    @Json(name = "verification_status") var verificationStatus: String
)
