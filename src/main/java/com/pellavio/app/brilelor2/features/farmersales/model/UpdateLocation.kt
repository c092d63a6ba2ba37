package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * State, district and block must be given; pinCode and village may be null.
 */
data class UpdateLocation(
    @c_2("pin_code")
    val pinCode: String?,
    @c_2("state")
    val state: Long,
    @c_2("district")
    val district: Long,
    @c_2("block")
    val block: Long,
    @c_2("village")
    val village: Long?,
)
