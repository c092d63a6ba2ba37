package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The farmer's bank account as the kheti service returns it (parsed with Gson). A positive id
 * means the account already exists on the server.
 */
data class BankDetails(
	@SerializedName("id")
	val id: Long,
	@SerializedName("account_number")
	var accountNumber: String,
	@SerializedName("ifsc_code")
	var ifscCode: String,
	@SerializedName("verification_status")
	var verificationStatus: String
)
