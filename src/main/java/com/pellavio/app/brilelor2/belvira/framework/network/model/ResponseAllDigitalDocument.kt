package com.pellavio.app.brilelor2.belvira.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The farmer's digilocker details: identity proofs, bank accounts and KYC location with their
 * verification statuses. Only the two lists are required.
 */
@JsonClass(generateAdapter = true)
data class ResponseAllDigitalDocument(
    @Json(name = "user_identity_proof") val userResponseIdentityProof: List<ResponseIdentityProof>,
    @Json(name = "user_bank_account") val userResponseBankAccount: List<ResponseBankAccount>,
    @Json(name = "user_identity_proof_status") val idProofVerificationStatus: String?,
    @Json(name = "user_bank_account_status") val bankVerificationStatus: String?,
    @Json(name = "user_kyc_location") val userKycLocation: ResponseKycLocation?,
    @Json(name = "user_kyc_location_status") val userKycLocationStatus: String?
)
