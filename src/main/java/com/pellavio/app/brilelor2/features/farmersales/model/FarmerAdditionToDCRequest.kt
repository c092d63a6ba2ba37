/*
 * Gson request body that sends a farmer id under user_id and a phone number under phone_number.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FarmerAdditionToDCRequest(
    @SerializedName("user_id") val farmerId: Long,
    @SerializedName("phone_number") val phoneNumber: String
)
