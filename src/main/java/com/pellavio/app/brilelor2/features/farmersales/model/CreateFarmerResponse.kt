/*
 * Reads the farmer id from JSON key id into farmerId.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class CreateFarmerResponse(
    @SerializedName("id")
    val farmerId: Long
)
