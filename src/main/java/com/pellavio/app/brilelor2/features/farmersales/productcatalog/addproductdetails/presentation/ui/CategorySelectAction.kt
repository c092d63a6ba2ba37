/*
 * Binds a category-selection callback to one fixed category, so that it can serve as a no-argument
 * click action.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductCategoryEntity

/**
 * Action to execute when category is selected.
 */
private class CategorySelectAction(
    private val onCategorySelected: (ProductCategoryEntity) -> Unit,
    private val category: ProductCategoryEntity
) : () -> Unit {
    override fun invoke() {
        onCategorySelected(category)
    }
}
