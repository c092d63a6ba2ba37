package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Front and back URLs are optional, but number and type are always required.
 */
data class IdProofUploadData(
	@c_2("front_url")
	val frontUrl: String? = null,
	@c_2("back_url")
	val backUrl: String? = null,
	@c_2("identity_proof_number")
	val docNumber: String,
	@c_2("identity_proof_type")
	val docType: String
)
