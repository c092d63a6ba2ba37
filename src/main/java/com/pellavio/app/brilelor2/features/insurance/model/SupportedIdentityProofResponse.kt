/*
 * Gson-mapped payload whose identity_proof_type JSON array fills proofsList with
 * SupportedIdentityProofItem entries.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class SupportedIdentityProofResponse(
    @field:SerializedName("identity_proof_type")
    val proofsList: List<SupportedIdentityProofItem>,
)
