/*
 * Holds a location update body in which the state, district and block ids are required, while the
 * pin code and village may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class UpdateLocation(
    @SerializedName("pin_code")
    val pinCode: String?,
    @SerializedName("state")
    val state: Long,
    @SerializedName("district")
    val district: Long,
    @SerializedName("block")
    val block: Long,
    @SerializedName("village")
    val village: Long?,
)
