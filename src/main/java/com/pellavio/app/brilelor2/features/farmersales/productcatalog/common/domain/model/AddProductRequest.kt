package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import gd.c_2

/**
 * Every field has a default, so callers can set only the fields they know.
 */
data class AddProductRequest(
    @c_2("brand_detail")
    val brandDetail: BrandDetail? = null,

    @c_2("category")
    val category: Int? = null,

    @c_2("id")
    val productId: Long? = null,

    @c_2("google_image_url")
    val imageUrl: String? = null,

    @c_2("name")
    val name: String = "",

    @c_2("product_variant")
    val productVariant: ProductVariant? = null
)
