/*
 * Holds the farmer id from an error payload, read from JSON key id.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class CreateFarmerErrorData(
    @SerializedName("id")
    val farmerId : Long
)
