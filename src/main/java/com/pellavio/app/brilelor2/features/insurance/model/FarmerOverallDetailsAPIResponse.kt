/*
 * Gson maps a farmer's identity proofs, bank accounts and land records, each from its own
 * snake_case JSON list key.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class FarmerOverallDetailsAPIResponse(
	@SerializedName("user_identity_proof")
	val farmerIdentityProofList: List<FarmerIdentityProofDetailItem>,
	@SerializedName("user_bank_account")
	val bankList: List<BankDetails>,
	@SerializedName("user_khasra_khata")
	val landList: List<LandDetails>
)
