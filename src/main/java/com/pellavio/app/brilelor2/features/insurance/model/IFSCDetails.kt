/*
 * Gson maps the bank and branch names from the bank_name and branch_name JSON keys.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class IFSCDetails(
	@SerializedName("bank_name")
	val bankName: String,
	@SerializedName("branch_name")
	val branchName: String
)
