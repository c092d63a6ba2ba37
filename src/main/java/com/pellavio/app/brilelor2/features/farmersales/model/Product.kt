/*
 * Holds one product as received in JSON, with its brand, category ids, image URL, timestamps and
 * l10n_in_hsn_code value.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson can use it, so
 * keys missing from the JSON keep these defaults.
 */
data class Product(
    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("brand")
    val brand: Brand = Brand(),

    @SerializedName("categories")
    val categories: List<Int> = emptyList(),

    @SerializedName("category")
    val category: Int = 0,

    @SerializedName("created_at")
    val createdAt: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("image_url")
    val imageUrl: String = "",

    @SerializedName("l10n_in_hsn_code")
    val l10nInHsnCode: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("odoo_id")
    val odooId: Int = 0,

    @SerializedName("updated_at")
    val updatedAt: String = "",
)
