/*
 * Gson maps a product record onto this, with every field nullable; brand nests a ResponseAbsBrand,
 * and qty stays a string.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

data class ResponseAbsProduct(
    @SerializedName("brand") val brand: ResponseAbsBrand?,
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("qty") val qty: String?
)
