/*
 * Request body that sends an identity proof's numeric type id and its number under snake_case JSON
 * keys.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class IdProofDetailsRequest(
	@SerializedName("identity_proof_type")
	val proofType: Long,

	@SerializedName("identity_proof_number")
	val proofNumber: String
)
