/*
 * One ordered product line as Gson parses it from JSON, with each property mapped to a snake_case
 * key.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these values; price stays a String.
 */
data class OrderDetail(
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("price") val price: String = "",
    @SerializedName("product") val product: Product = Product(),
    @SerializedName("product_brand_name") val productBrandName: String = "",
    @SerializedName("product_category_name") val productCategoryName: String = "",
    @SerializedName("product_name") val productName: String = "",
    @SerializedName("product_variant") val productVariant: Int = 0,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("variant_attributes") val variantAttributes: VariantAttributes = VariantAttributes()
)
