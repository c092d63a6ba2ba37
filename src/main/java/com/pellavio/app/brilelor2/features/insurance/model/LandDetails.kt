/*
 * Land record that pairs a numeric id with a mutable number read from the khasra_khata_number key.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class LandDetails(
	val id: Long,
	@SerializedName("khasra_khata_number")
	var khataNumber: String
)
