/*
 * Carries the category and brand edge lists that ProductCatalogMapper turns into a
 * CatalogFiltersEntity; either list may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import app.catalog.AllProductBrandsQuery
import app.catalog.AllProductCategoriesQuery

data class CatalogFiltersResponse(
    val categories: List<AllProductCategoriesQuery.Edge?>?,
    val brands: List<AllProductBrandsQuery.Edge?>?,
)
