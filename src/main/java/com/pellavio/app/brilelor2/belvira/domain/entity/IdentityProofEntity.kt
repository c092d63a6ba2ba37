package com.pellavio.app.brilelor2.belvira.domain.entity

/**
 * One identity proof of the farmer. The image URLs and the KYC name may be absent.
 */
data class IdentityProofEntity(
    val id: Long,
    val identityProofNumber: String,
    val backUrl: String?,
    val frontUrl: String?,
    val verificationStatus: String,
    val identityProofType: Int,
    val metaData: MetaDataEntity,
    val kycName: String?
)
