/*
 * Forwards each search text change to ProductCatalogViewModel.onSearchQueryChanged, packaged as a
 * (String) -> Unit object for a text-change callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel

internal class SearchQueryChangedFunction(private val receiver: ProductCatalogViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.onSearchQueryChanged(query)
    }
}
