/*
 * Gson model of a brand record; every field has a default, so Kotlin gives it a no-arg constructor
 * and missing JSON keys keep those defaults.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("odoo_id")
    val odooId: Int = 0,
    @SerializedName("popularity")
    val popularity: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = ""
)
