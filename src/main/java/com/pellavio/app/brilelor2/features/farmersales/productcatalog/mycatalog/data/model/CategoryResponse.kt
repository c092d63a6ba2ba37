/*
 * Wraps a nullable list of nullable category query edges.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import app.catalog.AllProductCategoriesQuery

data class CategoryResponse(
    val categories: List<AllProductCategoriesQuery.Edge?>?,
)
