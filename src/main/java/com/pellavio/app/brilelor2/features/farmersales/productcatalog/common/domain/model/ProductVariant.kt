package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import gd.c_2

/**
 * attributeValue defaults to an empty string but may still be set to null.
 */
data class ProductVariant(
    @c_2("attribute_value")
    val attributeValue: String? = "",

    @c_2("id")
    val variantId: Long? = null
)
