/*
 * Wraps a nullable list of nullable brand edges under the name categories.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import app.catalog.AllProductBrandsQuery

data class BrandResponse(
    val categories: List<AllProductBrandsQuery.Edge?>?,
)
