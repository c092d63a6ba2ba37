package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import gd.c_2

/**
 * Every field defaults to null, so a request can be built with only the values it sets.
 */
data class CatalogProductInventoryRequest(
    @c_2("is_hyperlocal_active") val isInStock: Boolean? = null,
    @c_2("price") val newPrice: Int? = null,
    @c_2("reason") val reason: String? = null,
)
