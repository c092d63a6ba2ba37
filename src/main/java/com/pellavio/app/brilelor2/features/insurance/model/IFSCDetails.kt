package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Bank and branch names are both non-null, with no defaults.
 */
data class IFSCDetails(
	@c_2("bank_name")
	val bankName: String,
	@c_2("branch_name")
	val branchName: String
)
