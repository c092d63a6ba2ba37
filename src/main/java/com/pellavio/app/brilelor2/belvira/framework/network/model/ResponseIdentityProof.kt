package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One identity proof of the farmer. id, number, status and type are required; the image URLs,
 * metadata, KYC name and update time may be absent.
 */
@JsonClass(generateAdapter = true)
data class ResponseIdentityProof(
    @Json(name = "id") val id: Long,
    @Json(name = "identity_proof_number") val identityProofNumber: String,
    @Json(name = "back_url") val backUrl: String?,
    @Json(name = "front_url") val frontUrl: String?,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "identity_proof_type") val identityProofType: Int,
    @Json(name = "meta_data") val metaData: MetaData?,
    @Json(name = "kyc_name") val kycName: String?,
    @Json(name = "updated_at") val updatedAt: String?
)
