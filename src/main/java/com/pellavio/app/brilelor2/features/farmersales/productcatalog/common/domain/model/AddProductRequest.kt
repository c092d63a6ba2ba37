/*
 * Gson-mapped request body for adding a product, nesting a BrandDetail and a ProductVariant. JSON
 * keys come from the SerializedName annotations, so renaming a Kotlin property keeps its wire
 * name.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import com.google.gson.annotations.SerializedName

data class AddProductRequest(
    @SerializedName("brand_detail")
    val brandDetail: BrandDetail? = null,

    @SerializedName("category")
    val category: Int? = null,

    @SerializedName("id")
    val productId: Long? = null,

    @SerializedName("google_image_url")
    val imageUrl: String? = null,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("product_variant")
    val productVariant: ProductVariant? = null
)
