/*
 * Request body that carries only a number, sent under the khasra_khata_number JSON key.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class LandDetailsRequest(
	@SerializedName("khasra_khata_number")
	val khataNumber: String
)
