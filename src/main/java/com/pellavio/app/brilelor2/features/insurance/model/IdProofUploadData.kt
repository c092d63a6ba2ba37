/*
 * Gson maps uploaded identity proof data: the front and back URLs are optional and default to
 * null, while the proof number and type text are required.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class IdProofUploadData(
	@SerializedName("front_url")
	val frontUrl: String? = null,
	@SerializedName("back_url")
	val backUrl: String? = null,
	@SerializedName("identity_proof_number")
	val docNumber: String,
	@SerializedName("identity_proof_type")
	val docType: String
)
