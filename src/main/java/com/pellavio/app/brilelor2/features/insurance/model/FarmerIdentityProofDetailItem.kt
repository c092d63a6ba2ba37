/*
 * Gson-parsed record of one farmer identity proof, with its snake_case JSON keys mapped onto
 * Kotlin names.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The number and verification status are var, so they can be changed in place after parsing.
 */
data class FarmerIdentityProofDetailItem(
    val id: Long,
    @SerializedName("identity_proof_number")
    var docNumber: String,
    @SerializedName("identity_proof_type")
    val docTypeId: Long,
    @SerializedName("verification_status")
    var verificationStatus: String
)
