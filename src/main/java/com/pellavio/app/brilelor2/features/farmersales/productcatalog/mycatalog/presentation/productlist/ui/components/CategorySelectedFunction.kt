/*
 * Adapts ProductCatalogViewModel.toggleCategory to the (Int, FilterAndSortState) -> Unit function
 * type, so a category chip can pass its list index and state straight to the view model.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.states.FilterAndSortState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

internal class CategorySelectedFunction(private val receiver: ProductCatalogViewModel) : (Int, FilterAndSortState) -> Unit {
    override fun invoke(index: Int, state: FilterAndSortState) {
        receiver.toggleCategory(index, state)
    }
}
