/*
 * Holds the category and brand lists offered as catalog filter choices.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model

data class CatalogFiltersViewData(
    val categories: List<ProductCategoryViewData>,
    val brands: List<ProductBrandViewData>,
)
