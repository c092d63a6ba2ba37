/*
 * Pairs a brand's string id with the name shown for it.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

data class ProductBrandViewData(
    val id: String,
    val name: String,
)
