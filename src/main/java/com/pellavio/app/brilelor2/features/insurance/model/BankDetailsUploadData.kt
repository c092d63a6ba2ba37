package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * A new bank account with its verified IFSC details, sent whole.
 */
data class BankDetailsUploadData(
	@SerializedName("account_number")
	val accountNumber: String,
	@SerializedName("ifsc_code")
	val ifscCode: String,
	@SerializedName("bank_ifsc_detail")
	val ifscDetails: IFSCDetails?,
	@SerializedName("otp_hash")
	val otpHash: String?,
	@SerializedName("front_url")
	val frontUrl: String? = null
)
