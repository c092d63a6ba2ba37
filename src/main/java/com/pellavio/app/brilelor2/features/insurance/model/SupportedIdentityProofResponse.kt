package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Proof items keep the order they are given in, and the list may be empty.
 */
data class SupportedIdentityProofResponse(
    @field:c_2("identity_proof_type")
    val proofsList: List<SupportedIdentityProofItem>,
)
