package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * All three lists are declared non-null and each may be empty.
 */
data class FarmerOverallDetailsAPIResponse(
	@c_2("user_identity_proof")
	val farmerIdentityProofList: List<FarmerIdentityProofDetailItem>,
	@c_2("user_bank_account")
	val bankList: List<BankDetails>,
	@c_2("user_khasra_khata")
	val landList: List<LandDetails>
)
