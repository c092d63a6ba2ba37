package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Proof type is a Long here, while IdProofUploadData carries it as a String.
 */
data class IdProofDetailsRequest(
	@c_2("identity_proof_type")
	val proofType: Long,

	@c_2("identity_proof_number")
	val proofNumber: String
)
