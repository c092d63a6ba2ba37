package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.domain.model

import gd.c_2

/**
 * The id may stay null, while name falls back to an empty string.
 */
data class BrandDetail(
    @c_2("id")
    val id: Long? = null,

    @c_2("name")
    val name: String = ""
)
