/*
 * Request body with keys phone_number, name and gender; gender is the only nullable field.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class CreateFarmerRequest (
    @SerializedName("phone_number")
    val phoneNumber : String,
    val name : String,
    val gender: String?
)
