package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Farmer id is a Long; the auth id stays a String.
 */
data class ScannedFarmer (
    @c_2("farmer")
    val farmerId: Long,
    @c_2("auth_id")
    val authId: String
)
