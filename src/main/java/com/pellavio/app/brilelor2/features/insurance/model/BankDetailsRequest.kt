package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Body for adding or updating a bank account: only the account number and IFSC code.
 */
data class BankDetailsRequest(
	@SerializedName("account_number")
	val accountNumber: String,
	@SerializedName("ifsc_code")
	val ifscCode: String
)
