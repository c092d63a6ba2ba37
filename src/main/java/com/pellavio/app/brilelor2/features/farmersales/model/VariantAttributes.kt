/*
 * Maps a variant's attribute values, numeric id and multiplier factor, which is kept as text, from
 * their JSON keys through Gson.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class VariantAttributes(
    @SerializedName("attribute_value")
    val attributeValue: List<AttributeValue> = listOf(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("multiplier_factor")
    val multiplierFactor: String = ""
)
