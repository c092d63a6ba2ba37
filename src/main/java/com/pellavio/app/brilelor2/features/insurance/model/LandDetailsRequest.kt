package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Only the number is sent; the id in LandDetails has no counterpart here.
 */
data class LandDetailsRequest(
	@c_2("khasra_khata_number")
	val khataNumber: String
)
