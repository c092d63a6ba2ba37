/*
 * Gson model pairing a farmer id (JSON key farmer) with its auth_id string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class ScannedFarmer (
    @SerializedName("farmer")
    val farmerId: Long,
    @SerializedName("auth_id")
    val authId: String
)
