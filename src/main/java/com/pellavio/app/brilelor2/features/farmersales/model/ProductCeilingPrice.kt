/*
 * Pairs a product variant id with its ceiling price, which arrives as a string.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class ProductCeilingPrice(
    @SerializedName("product_variant")
    val productVariantId: Long,

    @SerializedName("price")
    val ceilingPrice: String,
)
