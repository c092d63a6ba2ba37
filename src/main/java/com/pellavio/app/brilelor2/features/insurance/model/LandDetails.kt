package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Changing the var khataNumber changes equals and hashCode, so don't mutate entries held in
 * hash-based collections.
 */
data class LandDetails(
	val id: Long,
	@c_2("khasra_khata_number")
	var khataNumber: String
)
