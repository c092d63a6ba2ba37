/*
 * Pairs a numeric identity proof id with its name, with no JSON key renaming.
 */
package com.pellavio.app.brilelor2.features.insurance.model

data class SupportedIdentityProofItem(
	val id: Long,
	val name: String
)
