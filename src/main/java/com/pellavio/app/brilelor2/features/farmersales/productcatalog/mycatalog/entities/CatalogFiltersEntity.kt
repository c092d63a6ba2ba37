/*
 * Groups a list of product categories with a list of product brands.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities

data class CatalogFiltersEntity(
    val categoryEntities: List<ProductCategoryEntity>,
    val brandEntities: List<ProductBrandEntity>
)
